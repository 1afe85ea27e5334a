/*
 * Supplies a default value chosen by kind each time it is invoked. Some kinds return shared
 * constants or null. Others build a fresh object on each call, such as a UUID, a state holding
 * false, a timestamp, stores or configs. Kinds 1 and 3 throw because a required composition local
 * is absent, and any kind outside 0 to 27 throws the expedited-work IllegalStateException.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0 {

    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LocalProvider local = LifecycleLocals.localOwner;
                return null;
            }
            case 1:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 2: {
                ComputedLocal local = SavedStateLocals.localRegistry;
                return UiConstants.fallbackValue;
            }
            case 3:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 4: {
                ComputedLocal local = InspectionLocals.localInspectionMode;
                return Boolean.FALSE;
            }
            case 5:
                return NoOpValue.INSTANCE;
            case 6:
                // A new random UUID on each call, so separate callers get distinct identifiers.
                return UUID.randomUUID();
            case 7:
                // Each call makes a new state that starts at false; kind 13 builds the same kind
                // of state.
                return CursorUtils.stateOf(Boolean.FALSE);
            case 8: {
                float size = DimensionDefaults.baseSize;
                return DefaultConfiguration.INSTANCE;
            }
            case 9:
                return new WorkResult();
            case 10:
                // The wall-clock time in milliseconds at the moment of the call.
                return Long.valueOf(System.currentTimeMillis());
            case 11: {
                SchedulerDispatcher dispatcher = DispatcherDefaults.defaultDispatcher;
                return BackgroundDispatchers.io;
            }
            case 12:
                return new SelectionRegistry();
            case 13:
                return CursorUtils.stateOf(Boolean.FALSE);
            case 14:
                return new RippleConfig();
            case 15:
                return new KeyedValueStore(new LinkedHashMap<>());
            case 16: {
                ComputedLocal local = ScrollLocals.local;
                return null;
            }
            case 17:
                // A new counter starting at zero on each call.
                return new IndexCounter(0);
            case 18: {
                LocalProvider local = ProviderHolder.defaultProvider;
                return null;
            }
            case 19:
                return new ShadowConfig();
            case 20:
                return new DpValue(0.0f);
            case 21: {
                List list = SyncEngine.SYNC_COLLECTIONS;
                return null;
            }
            case 22: {
                LocalProvider local = TextLocals.local;
                return null;
            }
            case 23:
                return ViewConfigDefaults.INSTANCE;
            case 24:
                return DensityDefaults.INSTANCE;
            case 25:
                return Boolean.TRUE;
            case 26:
                return new TextToolbarState();
            case 27:
                return new TimeConverters(0);
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }

    /**
     * Same as the one-argument constructor; the second argument is not stored.
     */
    public DefaultValueFactory(int kind, Object ignored) {
        this.kind = kind;
    }
}

/*
 * Deferred action that launches a LaunchAction coroutine in the given scope, tagged with this
 * invoker's kind. Kinds 0 and 1 first set the busy state to true and pass it as the third
 * argument. Any other kind, including the fixed 2 from the second constructor, sets no flag and
 * passes busy as the second argument, ahead of first.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class DelayedInvoker implements Function0 {
    public final MutableState busy;
    public final int kind;
    public final CoroutineScope scope;
    public final AuthManager authManager;
    public final MutableState first;
    public final MutableState second;

    public DelayedInvoker(CoroutineScope scope, MutableState busy, AuthManager authManager, MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.busy = busy;
        this.authManager = authManager;
        this.first = first;
        this.second = second;
    }
    /**
     * Always yields kind 2, so invoke takes the default branch.
     */
    public DelayedInvoker(CoroutineScope scope, AuthManager authManager, MutableState busy, MutableState first, MutableState second) {
        this.kind = 2;
        this.scope = scope;
        this.authManager = authManager;
        this.busy = busy;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                MutableState running = busy;
                // The flag is set before launch is called, so the busy state is already true
                // before the coroutine can start.
                DeliveryScreens.setFlag(running, true);
                CoroutineLauncher.launch(scope, null, null, new LaunchAction(authManager, first, running, second, null, 0), 3);
                return result;
            }
            case 1: {
                MutableState running = busy;
                DeliveryScreens.setFlag(running, true);
                CoroutineLauncher.launch(scope, null, null, new LaunchAction(authManager, first, running, second, null, 1), 3);
                return result;
            }
            default: {
                CoroutineLauncher.launch(scope, null, null, new LaunchAction(authManager, busy, first, second, null, 2), 3);
                return result;
            }
        }
    }
}

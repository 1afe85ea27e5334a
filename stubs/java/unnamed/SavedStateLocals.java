// Stand-in for the holder of a Compose local whose default is DefaultValueFactory kind 2 (UiConstants.fallbackValue), as savedstate-compose declares its locals.
package unnamed;

public final class SavedStateLocals {
    public static final ComputedLocal localRegistry = new ComputedLocal(new DefaultValueFactory(2));

    private SavedStateLocals() {
    }
}

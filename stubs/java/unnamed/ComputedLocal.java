// Stand-in for Compose's DynamicProvidableCompositionLocal (compositionLocalOf(defaultFactory)): holds the factory of its default value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComputedLocal {
    public final Function0<?> defaultFactory;

    public ComputedLocal(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}

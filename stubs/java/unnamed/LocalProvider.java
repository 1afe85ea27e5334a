// Stand-in for Compose's StaticProvidableCompositionLocal (staticCompositionLocalOf(defaultFactory)): holds the factory of its default value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalProvider {
    public final Function0<?> defaultFactory;

    public LocalProvider(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}

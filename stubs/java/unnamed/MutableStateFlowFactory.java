// Stand-in for Compose's CompositionLocalMapKt.read(map, local): the value of a local in a Resolver.
package unnamed;

public final class MutableStateFlowFactory {
    private MutableStateFlowFactory() {
    }

    public static Object read(Resolver resolver, Object key) {
        return resolver.get(key);
    }
}

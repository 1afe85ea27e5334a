// Stand-in for Compose's CompositionLocalMap: reads the value of a local key.
package unnamed;

public interface Resolver {
    Object get(Object key);
}

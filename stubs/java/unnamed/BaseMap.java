// Stand-in for kotlin.collections.AbstractMap (renamed): the base whose toString prints its entries.
package unnamed;

public abstract class BaseMap<K, V> extends kotlin.collections.AbstractMap<K, V> {
}

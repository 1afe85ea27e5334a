// Stand-in for kotlin.collections.AbstractCollection (renamed): the base whose toString prints its elements.
package unnamed;

public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
}

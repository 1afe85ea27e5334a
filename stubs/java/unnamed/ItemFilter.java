// Stand-in for the predicate a FilterOwner may hold.
package unnamed;

public interface ItemFilter {
    boolean test(Object item);
}

// Stand-in for a renamed library predicate on one value.
package unnamed;

public interface ValuePredicate {
    boolean test(Object value);
}

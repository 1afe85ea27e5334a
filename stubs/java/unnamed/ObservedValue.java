// Stand-in for the value an always-true predicate receives (used here only as a type).
package unnamed;

public interface ObservedValue {
}

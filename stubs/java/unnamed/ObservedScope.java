// Stand-in for the scope an owner snapshot observer callback receives (used here only as a type).
package unnamed;

public interface ObservedScope {
}

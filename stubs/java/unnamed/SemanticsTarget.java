// Stand-in for the Compose SemanticsPropertyReceiver: semantics properties set by key.
package unnamed;

public interface SemanticsTarget {
    void put(Object key, Object value);
}

// Stand-in for Compose's SemanticsPropertyReceiver: sets a semantics property.
package unnamed;

public interface SemanticsReceiver {
    void put(Object key, Object value);
}

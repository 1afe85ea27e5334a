// Stand-in for Compose's SemanticsPropertyReceiver as the semantics setters see it (stores a value under a key), and a renamed one-value consumer (accept).
package unnamed;

public interface ValueSink {
    void put(Object key, Object value);

    void accept(Object value);
}

// Stand-in for Compose's SemanticsPropertyReceiver (the receiver of semantics blocks): sets a semantics property.
package unnamed;

public interface Sink {
    <T> void set(SinkKey<T> key, T value);
}

// Stand-in for Compose's SemanticsPropertyKey<T>: the named key a semantics value is set under.
package unnamed;

public final class SinkKey<T> {
    public final String name;

    public SinkKey(String name) {
        this.name = name;
    }
}

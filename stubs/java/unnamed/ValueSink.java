// Stand-in for a renamed library consumer of one value (java.util.function.Consumer-like).
package unnamed;

public interface ValueSink {
    void accept(Object value);
}

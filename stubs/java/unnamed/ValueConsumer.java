// Stand-in for the consumer a forwarding lambda hands values to (origin not identified).
package unnamed;

public interface ValueConsumer {
    void consume(ConsumedValue value);
}

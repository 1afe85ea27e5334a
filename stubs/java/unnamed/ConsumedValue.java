// Stand-in for the value a ValueConsumer receives (origin not identified).
package unnamed;

public interface ConsumedValue {
}

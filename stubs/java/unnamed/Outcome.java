// Stand-in for a library result type whose Success case DeliveryQueryAction's predicate tests for.
package unnamed;

public interface Outcome {
}

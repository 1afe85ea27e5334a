// Stand-in for the Success case of the library result type Outcome.
package unnamed;

public interface Success extends Outcome {
}

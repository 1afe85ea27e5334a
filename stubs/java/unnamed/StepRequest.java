// Stand-in for the request CoroutineTask mode 3 runs (origin not identified).
package unnamed;

public interface StepRequest {
}

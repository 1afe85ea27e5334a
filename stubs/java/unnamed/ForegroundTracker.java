// Stand-in for WorkManager's ForegroundProcessor, a type of WorkerWrapper.Builder's parameters.
package unnamed;

public interface ForegroundTracker {
}

// Stand-in for WorkManager's TaskExecutor, a type of WorkerWrapper.Builder's parameters.
package unnamed;

public interface WorkExecutor {
}

// Stand-in for the library class the build names Result (likely WorkManager's ListenableWorker.Result.Success), created by DefaultValueFactory kind 9.
package unnamed;

public final class WorkResult {
    public WorkResult() {
    }
}

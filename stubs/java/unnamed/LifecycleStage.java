// Stand-in for androidx.lifecycle.Lifecycle.State (same constants, same order, so compareTo ranks them alike).
package unnamed;

public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}

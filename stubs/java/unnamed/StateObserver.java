// Stand-in for androidx.lifecycle.LifecycleObserver (a marker for lifecycle observers).
package unnamed;

public interface StateObserver {
}

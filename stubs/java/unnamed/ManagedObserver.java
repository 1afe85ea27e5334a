// Stand-in for a Compose library observer registered by a DisposableEffect and removed by its onDispose.
package unnamed;

public interface ManagedObserver {
    void dispose();
}

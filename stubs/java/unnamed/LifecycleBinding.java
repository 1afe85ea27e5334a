// Stand-in for a lifecycle observer binding made by a Compose DisposableEffect and undone by its onDispose.
package unnamed;

public interface LifecycleBinding {
    void dispose();
}

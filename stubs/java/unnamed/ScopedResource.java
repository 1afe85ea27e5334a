// Stand-in for a Compose library object set up by a DisposableEffect and released by its onDispose.
package unnamed;

public interface ScopedResource {
    void dispose();
}

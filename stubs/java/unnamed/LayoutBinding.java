// Stand-in for a Compose layout binding made by a DisposableEffect and undone by its onDispose.
package unnamed;

public interface LayoutBinding {
    void dispose();
}

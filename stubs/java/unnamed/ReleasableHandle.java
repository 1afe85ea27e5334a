// Stand-in for Compose UI's PinnableContainer.PinnedHandle: a pin held while focused, released when focus moves on.
package unnamed;

public interface ReleasableHandle {
    void acquire();

    void release();
}

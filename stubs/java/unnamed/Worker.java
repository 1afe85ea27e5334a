// Stand-in for a library node with a running flag that can be invalidated.
package unnamed;

public abstract class Worker {
    public boolean running;

    public abstract void invalidate();
}

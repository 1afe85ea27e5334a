// Stand-in for Compose UI's PointerInputChange as a selection gesture reads it: its position (packed Offset) and consume().
package unnamed;

public abstract class InputChange {
    public long position;

    public abstract void consume();
}

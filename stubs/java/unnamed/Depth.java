// Stand-in for Compose text's FontStyle as its saver restores it.
package unnamed;

public final class Depth {
    public final int value;

    public Depth(int value) {
        this.value = value;
    }
}

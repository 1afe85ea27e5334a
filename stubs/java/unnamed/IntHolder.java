// Stand-in for Compose text's TextDecoration as its saver restores it: the decoration mask.
package unnamed;

public final class IntHolder {
    public final int mask;

    public IntHolder(int mask) {
        this.mask = mask;
    }
}

// Stand-in for Compose text's LineHeightStyle.Trim as its saver restores it.
package unnamed;

public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}

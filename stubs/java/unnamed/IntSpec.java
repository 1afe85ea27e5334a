// Stand-in for Compose text's LineHeightStyle.Mode as its saver restores it.
package unnamed;

public final class IntSpec {
    public final int value;

    public IntSpec(int value) {
        this.value = value;
    }
}

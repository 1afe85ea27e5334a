// Stand-in for Compose text's TextMotion.Linearity as its saver restores it.
package unnamed;

public final class SpanIndex {
    public final int value;

    public SpanIndex(int value) {
        this.value = value;
    }
}

// Stand-in for Compose text's FontWeight as its saver restores it: the weight.
package unnamed;

public final class IntSize {
    public final int weight;

    public IntSize(int weight) {
        this.weight = weight;
    }
}

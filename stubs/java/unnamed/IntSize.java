// Stand-in for Compose text's FontWeight as its saver restores it: the weight (Normal is 400).
package unnamed;

public final class IntSize {
    public static final IntSize NORMAL = new IntSize(400);

    public final int weight;

    public IntSize(int weight) {
        this.weight = weight;
    }
}

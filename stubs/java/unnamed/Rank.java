// Stand-in for Compose text's FontSynthesis as its saver restores it.
package unnamed;

public final class Rank {
    public final int value;

    public Rank(int value) {
        this.value = value;
    }
}

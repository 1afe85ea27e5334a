// Stand-in for Compose text's Hyphens as its saver restores it.
package unnamed;

public final class Level {
    public final int value;

    public Level(int value) {
        this.value = value;
    }
}

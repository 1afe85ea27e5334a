// Stand-in for Compose text's LineBreak (its packed strategy, strictness and word break) as its saver restores it.
package unnamed;

public final class LevelValue {
    public final int value;

    public LevelValue(int value) {
        this.value = value;
    }
}

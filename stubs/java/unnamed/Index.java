// Stand-in for Compose text's TextAlign as its saver restores it.
package unnamed;

public final class Index {
    public final int value;

    public Index(int value) {
        this.value = value;
    }
}

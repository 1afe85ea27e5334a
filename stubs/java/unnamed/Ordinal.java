// Stand-in for Compose text's TextDirection as its saver restores it.
package unnamed;

public final class Ordinal {
    public final int value;

    public Ordinal(int value) {
        this.value = value;
    }
}

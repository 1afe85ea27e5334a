// Stand-in for Compose's mutable int state (mutableIntStateOf(value)): holds an int.
package unnamed;

public final class IndexCounter {
    public int value;

    public IndexCounter(int value) {
        this.value = value;
    }
}

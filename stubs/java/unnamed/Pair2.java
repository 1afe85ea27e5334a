// Stand-in for the two-int state a listSaver restores (LazyListState/LazyGridState: index, scroll offset).
package unnamed;

public final class Pair2 {
    private final int first;
    private final int second;

    public Pair2(int first, int second) {
        this.first = first;
        this.second = second;
    }
}

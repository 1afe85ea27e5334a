// Stand-in for the two-int state a listSaver restores (LazyListState/LazyGridState: index, scroll offset).
package unnamed;

public final class ListScrollPosition {
    private final int first;
    private final int second;

    public ListScrollPosition(int first, int second) {
        this.first = first;
        this.second = second;
    }
}

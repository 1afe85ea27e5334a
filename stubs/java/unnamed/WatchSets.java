// Stand-in for androidx.collection's emptyScatterSet (read for its class-init side effect).
package unnamed;

public final class WatchSets {
    public static final WatchSet EMPTY = new WatchSet();

    private WatchSets() {
    }
}

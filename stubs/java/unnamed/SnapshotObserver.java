// Stand-in for Compose runtime's SnapshotStateObserver as its read observer uses it: the lock and the current scope map.
package unnamed;

public final class SnapshotObserver {
    public final Object lock = new Object();
    public ScopeMap currentMap;
}

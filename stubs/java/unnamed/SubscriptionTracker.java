// Stand-in for Compose runtime's SingleSubscriptionSnapshotFlowManager as its read observer fills it: the subscription and the objects
// read (one alone, or a set once there are more).
package unnamed;

public final class SubscriptionTracker {
    public SnapshotSubscription subscription;
    public WatchSet workingWatchSet;
    public Object workingSoleWatchedObject;
}

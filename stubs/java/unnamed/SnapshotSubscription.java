// Stand-in for Compose runtime's snapshot flow subscription (used here only as a type).
package unnamed;

public interface SnapshotSubscription {
}

// Stand-in for a library state holding the waiter that is still pending.
package unnamed;

public class PendingState {
    public Completable pending;
}

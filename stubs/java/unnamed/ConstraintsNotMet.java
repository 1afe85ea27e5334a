// Stand-in for WorkManager's ConstraintsState.ConstraintsNotMet (with its stop reason).
package unnamed;

public final class ConstraintsNotMet {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }
}

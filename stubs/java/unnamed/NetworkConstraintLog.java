// Stand-in for the log tag of WorkManager's NetworkRequestConstraintController (Logger.tagWithPrefix).
package unnamed;

public final class NetworkConstraintLog {
    public static final String TAG = "WM-NetworkRequestConstr";

    private NetworkConstraintLog() {
    }
}

// Stand-in for androidx.work.Logger: logcat at WorkManager's default level (INFO).
package unnamed;

import android.util.Log;

public class Logger {
    /**
     * Fixed at INFO, unlike WorkManager, whose configuration can lower the level.
     */
    private static final Logger INSTANCE = new Logger(Log.INFO);

    public final int level;

    public Logger(int level) {
        this.level = level;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }
}

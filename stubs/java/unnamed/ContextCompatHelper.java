// Stand-in for androidx.core.content.ContextCompat.getMainExecutor.
package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.util.concurrent.Executor;

public final class ContextCompatHelper {
    private ContextCompatHelper() {
    }

    public static Executor mainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}

// Stand-in for androidx.core ContextCompat.checkSelfPermission: hands on to Context.checkSelfPermission.
package unnamed;

import android.content.Context;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}

// Stand-in for the API-30 outline of WindowInsets.Builder.setInsets(type, insets): hands on to it.
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class PlatformBridge {
    private PlatformBridge() {
    }

    public static void apply(Object builder, int type, Object insets) {
        ((WindowInsets.Builder) builder).setInsets(type, (Insets) insets);
    }
}

// Stand-in for androidx.core's WindowInsetsCompat as its builder reads it: the platform WindowInsets (toWindowInsets).
package unnamed;

import android.view.WindowInsets;

public interface EventSource {
    WindowInsets toPlatform();
}

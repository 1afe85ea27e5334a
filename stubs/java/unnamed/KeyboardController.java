// Stand-in for androidx.core's SoftwareKeyboardControllerCompat: shows and hides the keyboard for a view (held here; nothing calls it).
package unnamed;

import android.view.View;

public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }
}

// Stand-in for Compose foundation's stylus handwriting host (the node that owns the view and its InputMethodManager) as renamed in the build.
package unnamed;

import android.view.inputmethod.InputMethodManager;

public interface HandwritingController {
    InputMethodManager inputMethodManager();

    /** The android.view.View handwriting starts on. */
    Object getView();
}

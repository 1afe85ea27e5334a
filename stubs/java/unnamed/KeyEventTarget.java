// Stand-in for Compose UI's AndroidComposeView as its key-event fallback uses it: the view's own (super) dispatchKeyEvent.
package unnamed;

import android.view.KeyEvent;

public interface KeyEventTarget {
    boolean superDispatchKeyEvent(KeyEvent event);

    static Object dispatchKey(KeyEventTarget target, KeyEvent event) {
        return target.superDispatchKeyEvent(event);
    }
}

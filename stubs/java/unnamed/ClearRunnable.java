// Stand-in for merged library runnables; kind 4 finishes the text toolbar's action mode on the view's looper.
package unnamed;

import android.view.ActionMode;

public final class ClearRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ClearRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new UnsupportedOperationException("ClearRunnable kind " + kind);
        }
        ActionMode mode = ((ActionHost) owner).actionMode;
        if (mode != null) {
            mode.finish();
        }
    }
}

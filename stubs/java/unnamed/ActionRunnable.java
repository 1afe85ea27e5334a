// Stand-in for the Compose foundation text toolbar runnable posted to the view's looper; kind 0 starts the floating action mode.
package unnamed;

import android.view.ActionMode;

public final class ActionRunnable implements Runnable {
    public final ActionHost host;
    public final ActionTarget target;
    public final ResultSlot slot;
    public final int kind;

    public ActionRunnable(ActionHost host, ActionTarget target, ResultSlot slot, int kind) {
        this.host = host;
        this.target = target;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new UnsupportedOperationException("ActionRunnable kind " + kind);
        }
        host.actionMode = host.view.startActionMode(new ActionModeCallback(target), ActionMode.TYPE_FLOATING);
    }
}

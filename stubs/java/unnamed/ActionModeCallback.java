// Stand-in for the Compose foundation floating text toolbar ActionMode.Callback; the toolbar's result is complete when the mode is destroyed.
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.Unit;

public final class ActionModeCallback implements ActionMode.Callback {
    public final ActionTarget target;

    public ActionModeCallback(ActionTarget target) {
        this.target = target;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        target.slot.result.complete(Unit.INSTANCE);
    }
}

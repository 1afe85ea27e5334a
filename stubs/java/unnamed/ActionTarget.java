// Stand-in for the Compose foundation text toolbar's action-mode content: result slot, two handlers and the view.
package unnamed;

import android.view.View;

public class ActionTarget {
    public final ResultSlot slot;
    public final ActionHandler first;
    public final ActionHandler second;
    public final View view;

    public ActionTarget(ResultSlot slot, ActionHandler first, ActionHandler second, View view) {
        this.slot = slot;
        this.first = first;
        this.second = second;
        this.view = view;
    }
}

// Stand-in for the Compose AccessibilityAction: an optional label and the action.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LabeledAction {
    public final String label;
    public final Function0<Boolean> action;

    public LabeledAction(String label, Function0<Boolean> action) {
        this.label = label;
        this.action = action;
    }
}

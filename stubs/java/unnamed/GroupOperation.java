// Stand-in for androidx.fragment's SpecialEffectsController.Effect: onCommit(container) runs the effect on the container.
package unnamed;

import android.view.ViewGroup;

public abstract class GroupOperation {
    public abstract void bindGroup(ViewGroup parent);
}

/*
 * Wraps a ViewController as a group operation; bindGroup checks whether the controller is pending
 * and then reads the parent view's context.
 */
package unnamed;

import android.view.ViewGroup;

public final class GroupBinder extends GroupOperation {
    public final ViewController binder;

    public GroupBinder(ViewController viewController) {
        this.binder = viewController;
    }

    @Override
    public final void bindGroup(ViewGroup parent) {
        if (binder.isPending()) throw null;
        parent.getContext();
        throw null;
    }
}

// Stand-in for androidx.appcompat.widget.DrawableUtils.canSafelyMutateDrawable.
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;

public final class DrawableChecks {
    private DrawableChecks() {
    }

    /** A container is safe to mutate only when all its children are. */
    public static boolean canSafelyMutate(Drawable drawable) {
        if (drawable instanceof DrawableContainer) {
            Drawable.ConstantState state = drawable.getConstantState();
            if (state instanceof DrawableContainer.DrawableContainerState) {
                for (Drawable child : ((DrawableContainer.DrawableContainerState) state).getChildren()) {
                    if (child != null && !canSafelyMutate(child)) {
                        return false;
                    }
                }
            }
        }
        // Wrapped and scaled drawables count as safe here, whereas appcompat checks the drawable
        // they wrap.
        return true;
    }
}

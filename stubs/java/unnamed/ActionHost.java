// Stand-in for the Compose foundation floating text toolbar host: its view, action mode and posted runnables.
package unnamed;

import android.view.ActionMode;
import android.view.View;

import kotlin.jvm.functions.Function1;

public class ActionHost {
    public Runnable cleanup;
    public View view;
    public Function1<ActionTarget, ActionTarget> targetTransform;
    public Runnable startRunnable;
    public Runnable finishRunnable;
    public ActionMode actionMode;
}

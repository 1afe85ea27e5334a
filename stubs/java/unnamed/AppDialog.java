// Stand-in for Compose's DialogWrapper (a ComponentDialog): a framework Dialog shown by a DisposableEffect.
package unnamed;

import android.app.Dialog;
import android.content.Context;

public abstract class AppDialog extends Dialog {
    protected AppDialog(Context context) {
        super(context);
    }
}

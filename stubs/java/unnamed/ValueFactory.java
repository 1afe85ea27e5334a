// Stand-in for TextInputServiceAndroid's lazy initializers: kind 5 the view's InputMethodManager, kind 14 the BaseInputConnection.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import kotlin.jvm.functions.Function0;

public final class ValueFactory implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public ValueFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            return ((View) ((BiometricManagerWrapper) owner).first).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return new BaseInputConnection(((TextInputConnection) owner).view, false);
    }
}

// Stand-in for the stdlib's Continuation.intercepted() and the activity's default ViewModel factory and creation extras.
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContextHelpers {
    private ContextHelpers() {
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static ViewModelProvider.Factory defaultFactory(ComponentActivity activity) {
        return activity.getDefaultViewModelProviderFactory();
    }

    /** lifecycle 2.2.0 has no CreationExtras: there are none to give. */
    public static Object defaultExtras(ComponentActivity activity) {
        return null;
    }
}

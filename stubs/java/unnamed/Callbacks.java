// Stand-in for two library types under one renamed name: the callback interface ObservableState implements (listeners, enabled flag,
// dispatcher), and the holder of TextInputServiceAndroid's default edit-command and IME-action lambdas, which do nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Callbacks {
    Function1<Object, Unit> INITIAL_EDIT_COMMAND = value -> Unit.INSTANCE;
    Function1<Object, Unit> INITIAL_IME_ACTION = value -> Unit.INSTANCE;
    Function1<Object, Unit> STOPPED_EDIT_COMMAND = value -> Unit.INSTANCE;
    Function1<Object, Unit> STOPPED_IME_ACTION = value -> Unit.INSTANCE;

    void setOnEvent(Function1 listener);

    void setOnReady(Function1 listener);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setDispatcher(Dispatcher dispatcher);
}

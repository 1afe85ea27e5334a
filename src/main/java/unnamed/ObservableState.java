/*
 * Holds the callbacks, enabled flag and dispatcher set through Callbacks. Each setter only stores
 * its value and notifies nothing. None of the eight State fields has an accessor in this class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObservableState implements Callbacks {
    public Dispatcher dispatcher;
    public Function1 onReady;
    public boolean enabled;
    public Function1 onEvent;
    public State firstState;
    public State secondState;
    public State thirdState;
    public State fourthState;
    public State fifthState;
    public State sixthState;
    public State seventhState;
    public State eighthState;

    @Override
    public final void setOnEvent(Function1 listener) {
        this.onEvent = listener;
    }

    @Override
    public final void setOnReady(Function1 listener) {
        this.onReady = listener;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

/*
 * Ties an observer's active state to a lifecycle host. The observer counts as active while the
 * host is at least STARTED and is removed from the observed data once the host is destroyed. On
 * each lifecycle event its active state is refreshed until the lifecycle stops moving.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverAdapter extends ObserverEntry implements UpdateListener {
    public final ObservableData liveData;
    public final LifecycleHost owner;

    public LifecycleObserverAdapter(ObservableData liveData, LifecycleHost owner, ValueObserver observer) {
        super(liveData, observer);
        this.liveData = liveData;
        this.owner = owner;
    }

    @Override
    public final void detachObserver() {
        owner.registry.removeObserver(this);
    }

    @Override
    public final boolean isAttachedTo(LifecycleHost owner) {
        return this.owner == owner;
    }

    @Override
    public final boolean shouldBeActive() {
        return owner.registry.currentState.compareTo(Lifecycle.State.STARTED) >= 0;
    }

    @Override
    public final void onUpdate(LifecycleHost source, Lifecycle.Event event) {
        LifecycleHost lifecycle = owner;
        Lifecycle.State state = lifecycle.registry.currentState;
        if (state == Lifecycle.State.DESTROYED) {
            liveData.removeObserver(observer);
            return;
        }
        Lifecycle.State targetState = null;
        Lifecycle.State lifecycleState;
        // Loops until the state read after activeStateChanged equals the state before it. For
        // example, if the call moves STARTED to RESUMED, one more pass runs for RESUMED.
        for (; targetState != state; targetState = state, state = lifecycleState) {
            activeStateChanged(shouldBeActive());
            lifecycleState = lifecycle.registry.currentState;
        }
    }
}

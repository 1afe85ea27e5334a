// Stand-in for androidx.lifecycle.LiveData.ObserverWrapper: the observer and whether it is active. Dispatching the value on activation
// is LiveData's and is not reproduced.
package unnamed;

public abstract class ObserverEntry {
    public final ObservableData liveData;
    public final ValueObserver observer;
    public boolean active;

    public ObserverEntry(ObservableData liveData, ValueObserver observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public abstract boolean shouldBeActive();

    public boolean isAttachedTo(LifecycleHost owner) {
        return false;
    }

    public void detachObserver() {
    }

    public void activeStateChanged(boolean newActive) {
        active = newActive;
    }
}

// Stand-in for androidx.lifecycle.LifecycleOwner as LiveData's lifecycle-bound observer reads it: its LifecycleRegistry (current state,
// removeObserver).
package unnamed;

import androidx.lifecycle.Lifecycle;

public class LifecycleHost {
    public final Registry registry = new Registry();

    public static class Registry {
        public Lifecycle.State currentState = Lifecycle.State.INITIALIZED;
        /** Nothing is added to this stand-in's registry, so there is nothing to remove. */
        public void removeObserver(Object observer) {
        }
    }
}

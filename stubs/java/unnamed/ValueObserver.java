// Stand-in for androidx.lifecycle.Observer: receives each new value.
package unnamed;

public interface ValueObserver {
    void onChanged(Object value);
}

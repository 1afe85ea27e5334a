// Stand-in for the listener a Compose state change is reported to.
package unnamed;

public interface ChangeListener {
    void onChanged(Object value);
}

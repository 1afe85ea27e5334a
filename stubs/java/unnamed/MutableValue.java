// Stand-in for the Compose MutableState.
package unnamed;

public interface MutableValue<T> {
    T getValue();

    void setValue(T value);
}

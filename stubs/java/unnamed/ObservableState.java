// Stand-in for Compose's State<T>/MutableState<T> (androidx.compose.runtime) as renamed in the build: a value holder read with getValue(), written with setValue().
package unnamed;

public interface ObservableState {
    Object getValue();

    void setValue(Object value);
}

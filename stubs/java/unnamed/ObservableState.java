// Stand-in for Compose's State<T> (androidx.compose.runtime.State) as renamed in the build: a value holder read with getValue().
package unnamed;

public interface ObservableState {
    Object getValue();
}

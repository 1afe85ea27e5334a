// Stand-in for Compose's MutableState<T> as renamed in the build (ObservableState in some files): the real snapshot state, read with getValue(), written with setValue().
package unnamed;

public interface MutableValue<T> extends StateValue<T>, androidx.compose.runtime.MutableState<T> {
}

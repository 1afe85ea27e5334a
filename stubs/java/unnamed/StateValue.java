// Stand-in for Compose's State<T> as renamed in the build: a value read with getValue(); a composable that reads it recomposes when it changes.
package unnamed;

public interface StateValue<T> extends androidx.compose.runtime.State<T> {
}

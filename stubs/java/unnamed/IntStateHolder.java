// Stand-in for Compose's MutableIntState as renamed in the build.
package unnamed;

public interface IntStateHolder extends androidx.compose.runtime.MutableIntState {
}

// Stand-in for Compose's MutableFloatState as renamed in the build.
package unnamed;

public interface FloatStateHolder extends androidx.compose.runtime.MutableFloatState {
}

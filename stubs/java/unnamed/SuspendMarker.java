// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons as renamed in the build.
package unnamed;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}

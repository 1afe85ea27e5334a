// Stand-in for kotlinx.coroutines' unboxState (JobSupportKt) as renamed in the build.
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** The value of a completed job's state (JobCore keeps no boxes, so the state itself). */
    public static Object unboxState(Object state) {
        return state;
    }
}

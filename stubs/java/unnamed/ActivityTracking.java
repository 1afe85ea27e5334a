// Stand-in for the ReportFragment class-init read R8 left before injectIfNeededIn.
package unnamed;

public final class ActivityTracking {
    public static final int mode = 0;

    private ActivityTracking() {
    }
}

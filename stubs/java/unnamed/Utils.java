// Stand-in for a renamed library helper facade: invalidates a Worker.
package unnamed;

public final class Utils {
    private Utils() {
    }

    public static void invalidate(Worker worker) {
        worker.invalidate();
    }
}

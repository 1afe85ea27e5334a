// Stand-in for Compose UI's invalidateMeasurement(node): asks the node's owner to measure it again. A stand-in node has no owner, so
// there is nothing to ask.
package unnamed;

public final class DatabaseUtils {
    private DatabaseUtils() {
    }

    public static void invalidate(Node node) {
    }
}

// Stand-in for the Compose SemanticsProperties keys for traversal index and content description.
package unnamed;

public final class SunPosition {
    public static final FloatKey indexKey = new FloatKey();
    public static final Object descriptionKey = new Object();

    private SunPosition() {
    }
}

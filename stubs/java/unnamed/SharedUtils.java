// Stand-in for a renamed grab-bag: the app's notification id counter, and Compose's IntSize.toSize.
package unnamed;

public final class SharedUtils {
    /** The id the next posted notification gets; each post takes one. */
    public static int nextNotificationId;

    private SharedUtils() {
    }

    /** A packed IntSize (width high, height low) to a packed Size of floats. */
    public static long toSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}

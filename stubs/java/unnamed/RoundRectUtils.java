// Stand-in for Compose's RoundRect.isSimple: all corners share one circular radius.
package unnamed;

public final class RoundRectUtils {
    private RoundRectUtils() {
    }

    public static boolean isSimple(RoundRect r) {
        float x = Float.intBitsToFloat((int) (r.topLeftRadius >> 32));
        long[] corners = {r.topLeftRadius, r.topRightRadius, r.bottomRightRadius, r.bottomLeftRadius};
        for (long corner : corners) {
            if (Float.intBitsToFloat((int) (corner >> 32)) != x || Float.intBitsToFloat((int) corner) != x) {
                return false;
            }
        }
        return true;
    }
}

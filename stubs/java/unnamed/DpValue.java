// Stand-in for Compose's Dp: a dimension value in dp, and Dp's compareTo on two values.
package unnamed;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}

// Stand-in for Compose's Dp: a dimension value in dp.
package unnamed;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }
}

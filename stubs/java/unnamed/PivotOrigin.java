// Stand-in for Compose's TransformOrigin.Center as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class PivotOrigin {
    public static final long center = (Float.floatToRawIntBits(0.5F) & 0xffffffffL) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL;

    private PivotOrigin() {
    }
}

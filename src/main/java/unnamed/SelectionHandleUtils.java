package unnamed;

public abstract class SelectionHandleUtils {
    public static final SinkKey selectionHandleInfoTag = new SinkKey("SelectionHandleInfo");

    // Subtracts 1 from the float packed in the low 32 bits, keeping the high 32 bits
    public static final long decrementPackedY(long packed) {
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) - 1.0f;
        // The mask stops a negative y from sign-extending over x; packed (3.0, 5.0) comes back as
        // (3.0, 4.0).
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }
}

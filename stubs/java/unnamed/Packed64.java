// Stand-in for Compose's TextUnit (a value class): value and unit type packed in one long; the unit types (Unspecified, Sp, Em).
package unnamed;

/**
 * DEFAULT is 0 in this stub; Compose's TextUnit.Unspecified packs a NaN value, so its bits are not
 * 0.
 */
public final class Packed64 {
    /** TextUnit.Unspecified. */
    public static final long DEFAULT = 0L;
    public static final Packed32[] ENTRIES = {new Packed32(0L), new Packed32(1L << 32), new Packed32(2L << 32)};

    public final long bits;

    public Packed64(long bits) {
        this.bits = bits;
    }
}

// Stand-in for Compose's TextUnit (a value class): value and unit type packed in one long.
package unnamed;

public final class Packed64 {
    /** TextUnit.Unspecified. */
    public static final long DEFAULT = 0L;

    public final long bits;

    public Packed64(long bits) {
        this.bits = bits;
    }
}

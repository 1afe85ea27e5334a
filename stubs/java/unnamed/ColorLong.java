// Stand-in for Compose's graphics Color (a value class): the packed color.
package unnamed;

public final class ColorLong {
    /** Color.Unspecified. */
    public static final long UNSET = 16L;

    public final long bits;

    public ColorLong(long bits) {
        this.bits = bits;
    }
}

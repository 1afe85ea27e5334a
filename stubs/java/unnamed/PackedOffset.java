// Stand-in for Compose's IntOffset.plus on packed offsets (x in the high 32 bits, y in the low 32 bits, as ints).
package unnamed;

public final class PackedOffset {
    private PackedOffset() {
    }

    public static long add(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}

// Stand-in for Compose's packInts: two ints in one long, the first in the high 32 bits.
package unnamed;

public final class Packing {
    private Packing() {
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }
}

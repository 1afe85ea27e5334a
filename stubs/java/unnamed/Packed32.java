// Stand-in for Compose's TextUnitType (a value class): the unit type in the high bits.
package unnamed;

public final class Packed32 {
    public final long bits;

    public Packed32(long bits) {
        this.bits = bits;
    }
}

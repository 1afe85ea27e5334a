// Stand-in for a boxed packed two-float value (Offset-like) a transform lambda maps.
package unnamed;

public final class PackedVector {
    public final long packed;

    public PackedVector(long packed) {
        this.packed = packed;
    }
}

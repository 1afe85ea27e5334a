// Stand-in for Compose ui's geometry Rect: edges, intersect and equality.
package unnamed;

public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Bounds intersect(Bounds other) {
        return new Bounds(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Bounds)) return false;
        Bounds b = (Bounds) o;
        return Float.compare(left, b.left) == 0 && Float.compare(top, b.top) == 0 && Float.compare(right, b.right) == 0 && Float.compare(bottom, b.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    /**
     * Prints Bounds(l, t, r, b) in full precision; Compose's Rect prints Rect.fromLTRB with one
     * decimal.
     */
    @Override
    public String toString() {
        return "Bounds(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}

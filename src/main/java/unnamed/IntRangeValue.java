/*
 * Inclusive integer range: it is empty when first exceeds last, every empty range equals every
 * other and hashes to -1, and non-empty ranges compare and hash by their endpoints.
 */
package unnamed;

public final class IntRangeValue extends IntProgressionBase {
    /**
     * 1..0 is empty because first is above last.
     */
    public static final IntRangeValue EMPTY = new IntRangeValue(1, 0, 1);

    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof IntRangeValue)) {
            return false;
        }

        // Endpoints are compared unless both ranges are empty.
        if (!isEmpty() || !((IntRangeValue) object).isEmpty()) {
            IntRangeValue intRange = (IntRangeValue) object;
            if (first != intRange.first || last != intRange.last) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return last + (first * 31);
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }

    public IntRangeValue(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}

// Stand-in for kotlin.ranges.IntProgression: first, last (the last value reached from first by step) and step.
package unnamed;

public abstract class IntProgressionBase {
    public final int first;
    public final int last;
    public final int step;

    public IntProgressionBase(int start, int endInclusive, int step) {
        this.first = start;
        this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }
}

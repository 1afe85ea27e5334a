// Stand-in for Compose text's TextIndent as its saver restores it: first-line and rest-line indents (packed TextUnits); None is 0.sp, 0.sp.
package unnamed;

public final class PackedRange {
    public static final PackedRange NONE = new PackedRange(1L << 32, 1L << 32);

    public final long firstLine;
    public final long restLine;

    public PackedRange(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}

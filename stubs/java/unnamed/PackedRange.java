// Stand-in for Compose text's TextIndent as its saver restores it: first-line and rest-line indents (packed TextUnits).
package unnamed;

public final class PackedRange {
    public final long firstLine;
    public final long restLine;

    public PackedRange(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}

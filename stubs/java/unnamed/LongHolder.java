// Stand-in for Compose text's TextRange as its saver restores it: start and end packed in one long.
package unnamed;

public final class LongHolder {
    public final long packed;

    public LongHolder(long packed) {
        this.packed = packed;
    }
}

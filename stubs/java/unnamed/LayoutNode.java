// Stand-in for Compose foundation's HeightInLinesNode: the style and line limits, the size hints, the resolved style and whether the
// measurement must be redone.
package unnamed;

public final class LayoutNode extends Node {
    public StyleSpec source;
    public int minLines;
    public int maxLines;
    public int widthHint;
    public int heightHint;
    public StyleSpec measured;
    public boolean dirty;
}

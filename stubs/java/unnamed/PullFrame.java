// Stand-in for a Compose drawing spec: start and end offsets (dp) and the drawing direction (origin not identified).
package unnamed;

public class PullFrame {
    public boolean reversed;
    public float startOffset;
    public float endOffset;
}

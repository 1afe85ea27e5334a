// Stand-in for Compose text's AnnotatedString.Range as its saver restores it (ConverterDispatch kind 7): tag, start, end and item.
package unnamed;

public final class Segment {
    public final String tag;
    public final int start;
    public final int end;
    public final Object item;

    public Segment(String tag, int start, int end, Object item) {
        this.tag = tag;
        this.start = start;
        this.end = end;
        this.item = item;
    }
}

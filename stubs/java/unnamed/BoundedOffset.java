// Stand-in for Compose foundation's TextFieldScrollerPosition: the scroll offset and its maximum.
package unnamed;

public final class BoundedOffset {
    public FloatStateHolder offset;
    public FloatStateHolder limit;
}

// Stand-in for Compose's CanvasDrawScope: a DrawScope over its draw params, with its draw context.
package unnamed;

public final class CanvasDrawScope implements DrawScope {
    public final DrawParams drawParams = new DrawParams();
    public final DrawContext drawContext = new DrawContext(drawParams);

    @Override
    public long size() {
        return drawParams.size;
    }

    @Override
    public long center() {
        float width = Float.intBitsToFloat((int) (drawParams.size >> 32));
        float height = Float.intBitsToFloat((int) drawParams.size);
        return ((long) Float.floatToRawIntBits(width / 2.0f) << 32) | (Float.floatToRawIntBits(height / 2.0f) & 0xffffffffL);
    }
}

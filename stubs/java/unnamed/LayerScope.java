// Stand-in for Compose's GraphicsLayerScope: the scale and transform origin (packed) a graphicsLayer block sets; and, as the
// shared ReusableGraphicsLayerScope a layer update reads back, its shape, clip, size, layout direction, density and outline.
package unnamed;

public interface LayerScope {
    void setScale(float scale);

    void setTransformOrigin(long transformOrigin);

    Shape getShape();

    boolean getClip();

    long getSize();

    Object getDirection();

    Object getDensity();

    Object getOutline();

    void setOutline(Object outline);
}

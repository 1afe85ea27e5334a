// Stand-in for Compose's GraphicsLayerScope: the scale and transform origin (packed) a graphicsLayer block sets.
package unnamed;

public interface LayerScope {
    void setScale(float scale);

    void setTransformOrigin(long transformOrigin);
}

// Stand-in for the Compose GraphicsLayerScope: layer size (packed floats) and scale/origin setters.
package unnamed;

public abstract class TransformScope {
    public long size;

    public abstract void setScaleX(float scaleX);

    public abstract void setScaleY(float scaleY);

    public abstract void setOrigin(long origin);
}

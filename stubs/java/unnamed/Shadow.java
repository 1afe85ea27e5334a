// Stand-in for Compose's graphics Shadow as its saver restores it: blur radius, packed color and packed offset.
package unnamed;

public final class Shadow {
    public final float blurRadius;
    public final long color;
    public final long offset;

    public Shadow(float blurRadius, long color, long offset) {
        this.blurRadius = blurRadius;
        this.color = color;
        this.offset = offset;
    }
}

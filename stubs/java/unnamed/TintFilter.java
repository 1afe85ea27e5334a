// Stand-in for Compose's BlendModeColorFilter (ColorFilter.tint): a blend mode and a packed color.
package unnamed;

public final class TintFilter {
    public final int blendMode;
    public final long color;

    public TintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}

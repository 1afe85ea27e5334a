// Stand-in for Compose's AnimationVector2D as an Offset's vector converter builds it: two floats.
package unnamed;

public final class AnimVector2D {
    public final float x;
    public final float y;

    public AnimVector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

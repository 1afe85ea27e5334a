// Stand-in for a Compose Density-backed draw scope; the stand-in UI draws nothing.
package unnamed;

public interface PixelScope {
    float toPixels(float dp);

    static void drawForward(PixelScope scope, PathBuilder path, float start, float end) {
    }

    static void drawReversed(PixelScope scope, PathBuilder path, float start, float end) {
    }
}

// Stand-in for Compose ui node helpers: currentValueOf (CompositionLocalConsumerModifierNode) and Canvas(ImageBitmap).
package unnamed;

import android.graphics.Canvas;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** No composition provides locals to a node here, so a local reads as not provided: null. */
    public static Object currentValueOf(ScopedCallbackNode node, Object key) {
        return null;
    }

    public static Canvas createCanvas(BitmapImage image) {
        return new Canvas(image.bitmap);
    }
}

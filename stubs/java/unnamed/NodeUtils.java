// Stand-in for Compose ui node helpers: currentValueOf (CompositionLocalConsumerModifierNode), Canvas(ImageBitmap), and the pop of
// a node-chain walk's stack (the last node, or null when there is none).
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

    public static ChainNode pop(NodeStack stack) {
        if (stack == null || stack.items.isEmpty()) {
            return null;
        }
        return stack.items.remove(stack.items.size() - 1);
    }
}

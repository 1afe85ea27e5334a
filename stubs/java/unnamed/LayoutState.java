// Stand-in for Compose UI's Placeable as a placement block places it: its width, its apparent-to-real offset (a packed IntOffset)
// and placeAt(position, zIndex, layerBlock).
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class LayoutState {
    public int width;
    public long offset;

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);
}

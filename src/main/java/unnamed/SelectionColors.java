/*
 * Holds two packed color values for text selection, one for the handles and one for the
 * background.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandle, long selectionBackground) {
        this.selectionHandleColor = selectionHandle;
        this.selectionBackgroundColor = selectionBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SelectionColors)) return false;
        SelectionColors other = (SelectionColors)obj;
        // Both colors must match through equalsColor for two instances to be equal.
        return ColorValues.equalsColor(this.selectionHandleColor, other.selectionHandleColor) &&
               ColorValues.equalsColor(this.selectionBackgroundColor, other.selectionBackgroundColor);
    }

    @Override
    public final int hashCode() {
        int h = ColorValues.stable;
        // The handle color's hash is multiplied by 31 and added to the background's, so swapping
        // the two colors changes the hash.
        return Long.hashCode(this.selectionBackgroundColor) + 
               Long.hashCode(this.selectionHandleColor) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // Both colors are written through the color formatting helpers rather than as raw longs.
        Strings.appendColor(this.selectionHandleColor, sb, ", selectionBackgroundColor=");
        sb.append((Object)ColorValues.toColorString(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}

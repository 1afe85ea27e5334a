// Stand-in for androidx.core.graphics.Insets: four edges, and the platform Insets (toPlatformInsets).
package unnamed;

import android.graphics.Insets;

public final class EventData {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EventData(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Insets toPlatform() {
        return Insets.of(left, top, right, bottom);
    }
}

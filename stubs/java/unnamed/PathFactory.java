// Stand-in for Compose's Path() factory (AndroidPath) and its invalid-rectangle failure.
package unnamed;

import android.graphics.Path;

public final class PathFactory {
    private PathFactory() {
    }

    public static PathWrapper createPath() {
        return new PathWrapper(new Path());
    }

    public static void reportInvalid(String message) {
        throw new IllegalStateException(message);
    }
}

// Stand-in for foundation-layout's box measure policy as renamed in the build: the real (cached) policy.
package unnamed;

import androidx.compose.foundation.layout.BoxKt;

public final class BoxSupport {
    private BoxSupport() {
    }

    public static LayoutPolicy measurePolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment.real, propagateMinConstraints));
    }
}

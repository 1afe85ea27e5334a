// Stand-in for foundation-layout's rowMeasurePolicy as renamed in the build: the real (remembered) policy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

public final class RowSupport {
    private RowSupport() {
    }

    public static RowPolicy measurePolicy(Object arrangement, VerticalAlign alignment, UiComposer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement, alignment.real, composer.real, changed));
    }
}

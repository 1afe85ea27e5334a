// Stand-in for foundation-layout's columnMeasurePolicy as renamed in the build: the real (remembered) policy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

public final class ColumnSupport {
    private ColumnSupport() {
    }

    public static ColumnPolicy measurePolicy(Object arrangement, HorizontalAlign alignment, UiComposer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement, alignment.real, composer.real, changed));
    }
}

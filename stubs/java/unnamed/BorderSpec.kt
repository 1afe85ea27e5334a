// Stand-in for foundation's BorderStroke as renamed in the build.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

class BorderSpec(width: Float, brush: SolidFill) {
    @JvmField
    val real = BorderStroke(width.dp, brush.real)
}

// Stand-in for Compose's SolidColor brush as renamed in the build.
package unnamed

import androidx.compose.ui.graphics.SolidColor

class SolidFill(color: Long) {
    @JvmField
    val real = SolidColor(colorOf(color))
}

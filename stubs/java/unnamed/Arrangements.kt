// Stand-in for foundation-layout's Arrangement constants and spacedBy as renamed in the build.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}

class SpacedArrangement(space: Float, alignment: LayoutSupport) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

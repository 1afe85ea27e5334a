// Stand-in for foundation-layout's Arrangement constants and spacedBy as renamed in the build.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val center: Arrangement.HorizontalOrVertical = Arrangement.Center
}

/**
 * Ignores alignment, which the real spacedBy(space, alignment) uses to place children.
 */
class SpacedArrangement(space: Float, alignment: LayoutSupport) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

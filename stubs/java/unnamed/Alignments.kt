// Stand-in for Compose's Alignment constants as renamed in the build.
package unnamed

import androidx.compose.ui.Alignment

class BoxAlign(@JvmField val real: Alignment)

class VerticalAlign(@JvmField val real: Alignment.Vertical)

class HorizontalAlign(@JvmField val real: Alignment.Horizontal)

object Alignments {
    @JvmField
    val topStart = BoxAlign(Alignment.TopStart)

    @JvmField
    val bottomCenter = BoxAlign(Alignment.BottomCenter)

    @JvmField
    val topEnd = BoxAlign(Alignment.TopEnd)

    @JvmField
    val center = BoxAlign(Alignment.Center)

    @JvmField
    val bottomStart = BoxAlign(Alignment.BottomStart)

    @JvmField
    val centerVertically = VerticalAlign(Alignment.CenterVertically)

    @JvmField
    val rowTop = VerticalAlign(Alignment.Top)

    @JvmField
    val start = HorizontalAlign(Alignment.Start)

    @JvmField
    val centerHorizontally = HorizontalAlign(Alignment.CenterHorizontally)
}

// Stand-in for material3's LocalAbsoluteTonalElevation as renamed in the build, read and provided as DpValue.
package unnamed

import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.ui.unit.Dp

object ElevationLocals {
    @JvmField
    val absoluteElevation = CompositionLocalKey(LocalAbsoluteTonalElevation, { DpValue((it as Dp).value) }, { Dp((it as DpValue).value) })
}

// Stand-in for material3's LocalContentColor as renamed in the build, provided as ColorValue.
package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color

object ContentLocals {
    @JvmField
    val contentColor = CompositionLocalKey(LocalContentColor, { ColorValue((it as Color).value.toLong()) }, { Color((it as ColorValue).value.toULong()) })
}

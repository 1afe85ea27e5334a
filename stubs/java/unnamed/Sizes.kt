// Stand-in for foundation-layout's size modifiers as renamed in the build.
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Sizes {
    @JvmField
    val fillWidth = FillModifier(Modifier.fillMaxWidth())

    @JvmField
    val fillSize = FillModifier(Modifier.fillMaxSize())

    @JvmStatic
    fun fillMaxWidth(modifier: UiModifier) = modifier.then(fillWidth)

    @JvmStatic
    fun height(modifier: UiModifier, height: Float) = UiModifier(modifier.real.height(height.dp))

    @JvmStatic
    fun size(modifier: UiModifier, size: Float) = UiModifier(modifier.real.size(size.dp))

    /** defaultMinSize(minWidth, minHeight)$default: a bit of the mask leaves that side unspecified. */
    @JvmStatic
    fun defaultMinSize(modifier: UiModifier, minWidth: Float, minHeight: Float, mask: Int) = UiModifier(
        modifier.real.defaultMinSize(if (mask and 1 != 0) Dp.Unspecified else minWidth.dp, if (mask and 2 != 0) Dp.Unspecified else minHeight.dp))
}

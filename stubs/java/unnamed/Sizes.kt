// Stand-in for foundation-layout's size modifiers as renamed in the build (sizeIn, requiredSizeIn with its defaults).
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.sizeIn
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
    fun fillMaxWidth(modifier: Modifier) = modifier.then(fillWidth)

    @JvmStatic
    fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float) =
        modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)

    /** requiredSizeIn(minWidth, minHeight, maxWidth, maxHeight)$default: a bit of the mask (1, 2, 4, 8 in that order) leaves that bound unset. */
    @JvmStatic
    fun requiredSizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier {
        fun bound(value: Float, bit: Int) = if (mask and bit != 0) Dp.Unspecified else value.dp
        return modifier.requiredSizeIn(bound(minWidth, 1), bound(minHeight, 2), bound(maxWidth, 4), bound(maxHeight, 8))
    }

    /** defaultMinSize(minWidth, minHeight)$default: a bit of the mask leaves that side unspecified. */
    @JvmStatic
    fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int) =
        modifier.defaultMinSize(if (mask and 1 != 0) Dp.Unspecified else minWidth.dp, if (mask and 2 != 0) Dp.Unspecified else minHeight.dp)
}

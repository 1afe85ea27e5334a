// Stand-in for Compose's TextStyle as renamed in the build: the real style and its copy(fontWeight=...); a style of colour, size,
// weight, letter spacing, alignment and line height (sizes in sp).
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

class TextStyleSpec(@JvmField val real: TextStyle) {
    /** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight)$default. */
    constructor(color: Long, fontSize: Float, fontWeight: FontWeightValue, letterSpacing: Float, textAlign: Any, lineHeight: Float, mask: Int) :
        this(TextStyle(Color(color.toULong()), fontSize.sp, fontWeight.real, letterSpacing = letterSpacing.sp, textAlign = textAlign as TextAlign,
            lineHeight = lineHeight.sp))

    companion object {
        /** TextStyle.copy$default: of the fields the mask leaves, the build only sets the font weight. */
        @JvmStatic
        fun copy(style: TextStyleSpec, color: Long, fontSize: Long, fontWeight: FontWeightValue?, fontStyle: Any?, letterSpacing: Long,
                 lineHeight: Long, decoration: Any?, mask: Int) =
            if (mask and 4 != 0) style else TextStyleSpec(style.real.copy(fontWeight = fontWeight?.real))
    }
}

// Stand-in for Compose's TextStyle as renamed in the build: the real style and its copy(fontWeight=...).
package unnamed

import androidx.compose.ui.text.TextStyle

class TextStyleSpec(@JvmField val real: TextStyle) {
    companion object {
        /** TextStyle.copy$default: of the fields the mask leaves, the build only sets the font weight. */
        @JvmStatic
        fun copy(style: TextStyleSpec, color: Long, fontSize: Long, fontWeight: FontWeightValue?, fontStyle: Any?, letterSpacing: Long,
                 lineHeight: Long, decoration: Any?, mask: Int) =
            if (mask and 4 != 0) style else TextStyleSpec(style.real.copy(fontWeight = fontWeight?.real))
    }
}

// Stand-in for Compose's FontWeight as renamed in the build.
package unnamed

import androidx.compose.ui.text.font.FontWeight

class FontWeightValue(@JvmField val real: FontWeight) {
    companion object {
        @JvmField
        val semiBold = FontWeightValue(FontWeight.SemiBold)

        @JvmField
        val bold = FontWeightValue(FontWeight.Bold)
    }
}

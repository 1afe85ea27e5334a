// Stand-in for Compose's Color as renamed in the build: the packed value and the constants, copy(alpha) and toArgb it uses;
// Unspecified (DEFAULT_COLOR) and the class-init read of its saver (DEFAULT_KIND).
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField
        val black = Color.Black.value.toLong()

        @JvmField
        val white = Color.White.value.toLong()

        @JvmField
        val transparent = Color.Transparent.value.toLong()

        @JvmField
        val DEFAULT_COLOR = Color.Unspecified.value.toLong()

        @JvmField
        val DEFAULT_KIND = 0

        @JvmStatic
        fun withAlpha(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun toArgb(color: Long) = Color(color.toULong()).toArgb()
    }
}

/** The real Color of a packed value. */
fun colorOf(value: Long) = Color(value.toULong())

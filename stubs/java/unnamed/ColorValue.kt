// Stand-in for Compose's Color as renamed in the build: the packed value and the constants, copy(alpha) and toArgb it uses.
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

        @JvmStatic
        fun withAlpha(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun toArgb(color: Long) = Color(color.toULong()).toArgb()
    }
}

/** The real Color of a packed value. */
fun colorOf(value: Long) = Color(value.toULong())

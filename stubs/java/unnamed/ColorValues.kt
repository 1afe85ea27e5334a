// Stand-in for Compose's Color value-class helpers on a packed colour (equals, hash-seed read, toString): hands on to Color.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorValues {
    /** The class-init read R8 left before a colour hash. */
    @JvmField
    val stable: Int = 0

    @JvmStatic
    fun equalsColor(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun toColorString(color: Long): String = Color(color.toULong()).toString()
}

// Stand-in for Compose ui-text's TextLayout as HorizontalPositionCache reads it: the platform layout, line ends and the primary and
// secondary horizontal positions of an offset.
package unnamed

import android.text.Layout

interface TextLayoutHolder {
    val textLayout: Layout

    fun getLineEnd(line: Int): Int

    fun primaryHorizontal(offset: Int, upstream: Boolean): Float

    fun secondaryHorizontal(offset: Int, upstream: Boolean): Float
}

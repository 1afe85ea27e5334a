// Stand-in for Compose ui-text's TextLayout.getLineForOffset(offset, upstream): the line of an offset, the previous line for an
// upstream offset at a line start; part of the LayoutUtils facade.
@file:JvmMultifileClass
@file:JvmName("LayoutUtils")

package unnamed

import android.text.Layout

fun getLineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
    val line = layout.getLineForOffset(offset)
    return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
}

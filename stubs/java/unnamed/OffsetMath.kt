// Stand-in for Compose's Offset.round(): the packed float offset rounded to a packed IntOffset.
package unnamed

import kotlin.math.roundToInt

object OffsetMath {
    @JvmStatic
    fun round(offset: Long): Long {
        val x = Float.fromBits((offset shr 32).toInt()).roundToInt()
        val y = Float.fromBits(offset.toInt()).roundToInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}

// Stand-in for Compose geometry's Rect(offset, size) on packed floats.
package unnamed

object BoundsFactory {
    @JvmStatic
    fun fromSize(offset: Long, size: Long): Bounds {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Bounds(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}

/*
 * Wraps either a text layout, memoizing one horizontal position per offset, side and boundary
 * flag, or a suspend function whose float results are summed into total.
 */
package unnamed

class OffsetCache {
    @JvmField
    var cachedKey: Int = -1

    // Holds either the cached horizontal position or the running sum of consumed deltas,
    // depending on which constructor created the instance.
    @JvmField
    var total: Float = 0f

    @JvmField
    val source: Any?

    suspend operator fun invoke(delta: Float) {
        total += ((source as SuspendFloatFunction).invoke(delta) as Number).toFloat()
    }

    constructor(source: TextLayoutHolder) {
        this.source = source
    }

    constructor(cachedKey: Int, source: SuspendFloatFunction) {
        this.cachedKey = cachedKey
        this.source = source
    }

    fun measure(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val layout = source as TextLayoutHolder
        // The boundary check runs only for upstream queries, so downstream keys always use the
        // non-boundary addend.
        val isBoundary: Boolean = if (upstream) {
            val line = getLineForOffset(layout.textLayout, offset, upstream)
            val start = layout.textLayout.getLineStart(line)
            val end = layout.getLineEnd(line)
            offset == start || offset == end
        } else false
        // Offset and both flags share one key: offset 5, primary, not at a boundary gives 5*4+1 =
        // 21.
        val base = offset * 4
        val addend = if (primary) {
            if (isBoundary) 0 else 1
        } else if (isBoundary) 2 else 3
        val key = base + addend
        // A matching key returns the stored position without asking the layout, and only calls
        // with cache set replace it.
        if (cachedKey == key) return total
        val result = if (primary) layout.primaryHorizontal(offset, upstream) else layout.secondaryHorizontal(offset, upstream)
        if (cache) {
            cachedKey = key
            total = result
        }
        return result
    }
}

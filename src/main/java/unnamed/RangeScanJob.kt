package unnamed

class RangeScanJob(val source: LinkedSetView, val sink: IterationCursor) : suspend (ElementYielder) -> Unit {

    // Walks the linked entries from the head, yielding each element; the next index sits in the link's upper bits.
    override suspend fun invoke(scope: ElementYielder) {
        val set = source
        val links = set.backing.links
        var index: Int = set.backing.head
        val cursor = sink

        while (index != Int.MAX_VALUE) {
            // Each link packs the next index into 31 bits starting at bit 31; Int.MAX_VALUE in
            // that field ends the chain.
            val next: Int = (links[index] shr 31 and 0x7fffffffL).toInt()
            // The cursor is updated before yielding so the consumer can see which index is current
            // while it holds the element.
            cursor.current = index
            scope.yieldElement(set.backing.elements[index])
            index = next
        }
    }

}

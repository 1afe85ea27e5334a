// Stand-in for the iterator state of an ordered-set iteration: the index of the element last yielded.
package unnamed

class IterationCursor {
    @JvmField
    var current: Int = -1
}

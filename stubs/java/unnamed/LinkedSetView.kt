// Stand-in for androidx.collection's OrderedScatterSet as its linked iteration reads it: the links (next index in bits 31..61), the head index and the elements.
package unnamed

class LinkedSetView(@JvmField val backing: Backing) {
    class Backing(@JvmField val links: LongArray, @JvmField val head: Int, @JvmField val elements: Array<Any?>)
}

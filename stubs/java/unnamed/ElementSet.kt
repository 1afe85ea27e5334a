// Stand-in for androidx.collection's ScatterSet as its forEach reads it: the element slots and the metadata words (one control byte per slot).
package unnamed

class ElementSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

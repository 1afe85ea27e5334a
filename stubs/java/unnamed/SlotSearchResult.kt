// Stand-in for the composition stack trace found for an object: its entries and the compound key.
package unnamed

class SlotSearchResult(@JvmField val entries: List<Any?>, @JvmField val compoundKey: Int)

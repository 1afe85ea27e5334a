// Stand-in for Compose runtime's composition stack-trace lookup as it reads the composer: its slot table (groups, slots, a reader),
// the trace entries after the found group and the compound key.
package unnamed

interface SlotSearch {
    val recorder: Recorder

    interface Recorder {
        val slotStore: Store
        val compoundKey: Int

        fun trailingEntries(): List<Any?>
    }

    interface Store {
        val groupCount: Int

        fun openReader(): Reader
    }

    interface Reader {
        val groups: IntArray
        val groupsSize: Int
        val slotsSize: Int

        fun isNode(group: Int): Boolean

        fun nodeAt(group: Int): Any?

        fun slotAt(group: Int, slot: Int): Any?

        fun close()
    }
}

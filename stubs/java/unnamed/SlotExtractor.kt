// Stand-in for Compose runtime's traceForGroup(reader, group, slot): the composition trace from a group up to the root. The first
// commit holds it as DeliveryScreens.traceFromReader (over its own SlotReader), which is not in the build yet.
package unnamed

object SlotExtractor {
    @JvmStatic
    fun collectSlots(reader: SlotSearch.Reader, group: Int, slot: Int?): List<Any?> =
        throw UnsupportedOperationException("traceForGroup: DeliveryScreens.traceFromReader")
}

// Stand-in for Compose runtime's SlotTable dataIndex: the first slot of a group (field 4 of its five ints).
package unnamed

object SlotMath {
    @JvmStatic
    fun dataIndex(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}

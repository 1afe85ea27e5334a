// Stand-in for the group (and slot, when the match was a slot) a composition stack-trace lookup found.
package unnamed

class SlotPosition(@JvmField val group: Int, @JvmField val slot: Int?)

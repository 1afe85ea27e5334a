// Stand-in for the clickable node's press slots: the press waiting on the tap delay (pointer) and the held key press.
package unnamed

class PressTracker {
    @JvmField
    var pendingPress: PressStart? = null

    @JvmField
    var heldPress: PressStart? = null
}

package unnamed

import androidx.compose.runtime.MutableState

/** Opens or closes what a home-screen or map state shows: the kind says which value it sets. */
class StateToggle(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Unlisted kinds clear to null. Kind 11 needs an Int already in the state, or the cast
        // throws.
        state.value = when (kind) {
            // close: the confirm-all and account dialogs, the security sheet, the map, the menu
            13, 14, 18, 20, 25 -> false
            // open: the menu, the map, the confirm-all dialog
            23, 26, 27 -> true
            // the map's legend: one more request to show the next stop
            11 -> state.value as Int + 1
            // clear: the pending completion (undo), the detail and action sheets, the amount dialog, the map's card (12)
            else -> null
        }
    }
}

package unnamed

/** Opens or closes what a home-screen state shows: the kind says which value it sets. */
class StateToggle(private val state: MutableValue<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            // close: the confirm-all and account dialogs, the security sheet, the map, the menu
            13, 14, 18, 20, 25 -> false
            // open: the menu, the map, the confirm-all dialog
            23, 26, 27 -> true
            // clear: the pending completion (undo), the detail and action sheets, the amount dialog
            else -> null
        }
    }
}

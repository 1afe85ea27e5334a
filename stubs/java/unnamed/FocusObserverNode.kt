// Stand-in for Compose UI's FocusTargetNode(focusability, onFocusChange): its current focus state.
package unnamed

class FocusObserverNode(private val focusability: Int, private val onFocusChange: Any?, private val defaults: Int) {
    /**
     * hasFocus() is always false here, unlike FocusTargetNode, whose state follows focus.
     */
    private val state = State(false)

    fun currentState(): State = state

    class State(private val focused: Boolean) {
        fun hasFocus(): Boolean = focused
    }
}

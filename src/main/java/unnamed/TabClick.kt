package unnamed

/** One tab of the selector. */
class TabClick(private val index: Int, private val kind: Int, private val onSelect: Function1<Any?, Any?>) : () -> Unit {
    /**
     * Passes this tab's index to the selection callback the tabs share.
     */
    override fun invoke() {
        onSelect.invoke(index)
    }
}

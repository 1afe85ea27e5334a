package unnamed

/** The tab selector's choice. */
class TabChange(private val kind: Int, private val selectedTab: IntState) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        // Any argument that is not an Int throws ClassCastException.
        selectedTab.intValue = index as Int
    }
}

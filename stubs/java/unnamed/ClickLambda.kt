// Stand-in for the context menu item's remembered click lambda: runs the click only while the item is enabled.
package unnamed

class ClickLambda(private val enabled: Boolean, private val onClick: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (enabled) onClick.invoke()
    }
}

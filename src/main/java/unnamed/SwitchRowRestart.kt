/*
 * Re-invokes DeliveryScreens.switchRow with the captured label, checked value and handler when its
 * scope restarts.
 */
package unnamed

/** switchRow's restart. */
class SwitchRowRestart(private val label: String, private val checked: Boolean, private val onChange: Function1<*, *>, private val changed: Int) :
    (Any?, Any?) -> Unit {
    /**
     * The second argument is unused, and the lowest changed bit is set first.
     */
    override fun invoke(composer: Any?, ignored: Any?) =
        DeliveryScreens.switchRow(label, checked, onChange, composer as UiComposer, CursorUtils.updateChangedFlags(changed or 1))
}

/*
 * Re-runs DeliveryScreens.completionSummary with the captured deliveries when its scope restarts.
 */
package unnamed

/** completionSummary's restart. */
class SummaryRestart(private val changed: Int, private val deliveries: List<*>) : (Any?, Any?) -> Unit {
    /**
     * The lowest flag bit is set before passing.
     */
    override fun invoke(composer: Any?, ignored: Any?) =
        DeliveryScreens.completionSummary(deliveries, composer as UiComposer, CursorUtils.updateChangedFlags(changed or 1))
}

package unnamed

/** sectionHeader's restart. */
class LabelRestart(private val title: String, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = DeliveryScreens.sectionHeader(title, composer as UiComposer, CursorUtils.updateChangedFlags(changed or 1))
}

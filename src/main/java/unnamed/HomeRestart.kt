package unnamed

import ca.ralvebex.driver.MainActivity

/** homeScreen's restart. */
class HomeRestart(private val viewModel: DeliveryViewModel, private val activity: MainActivity, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        DeliveryScreens.homeScreen(viewModel, activity, composer as UiComposer, CursorUtils.updateChangedFlags(changed or 1))
}

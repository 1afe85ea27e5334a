/*
 * Composes two dropdown rows through the UiComposer passed as the second argument, ignoring the
 * scope and change flags. A click only writes to MutableState holders that the caller owns and
 * observes, so the caller decides what opens.
 */
package unnamed

import ca.ralvebex.driver.R
import android.content.Context
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

/** The settings menu: the security sheet and the account dialog; each item closes the menu. */
class SettingsMenu(
    private val context: Context, private val menu: MutableState<Any?>, private val security: MutableState<Any?>, private val account: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * The cast throws if the second argument is anything but a UiComposer.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as UiComposer).compose {
        DropdownMenuItem({ Text(stringResource(R.string.menu_security)) }, {
            menu.value = false
            security.value = true
        })
        DropdownMenuItem({ Text(stringResource(R.string.account_title)) }, {
            menu.value = false
            account.value = true
        })
    }
}

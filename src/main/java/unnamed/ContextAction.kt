package unnamed

import ca.ralvebex.driver.R
import android.content.Context
import android.widget.Toast

/** The header's help icon: how the home screen is used. */
class ContextAction(private val kind: Int, private val context: Context) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, R.string.home_help, Toast.LENGTH_LONG).show()
    }
}

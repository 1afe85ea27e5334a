// Stand-in for the screen's action holder its button lambdas capture: the composition's coroutine scope and the activity it finishes.
package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

class ScreenActions(@JvmField val scope: CoroutineScope, @JvmField val controller: Activity)

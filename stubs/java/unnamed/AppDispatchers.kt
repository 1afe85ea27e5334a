// Stand-in for kotlinx Dispatchers.Main.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object AppDispatchers {
    @JvmField
    val main: MainCoroutineDispatcher = Dispatchers.Main
}

// Stand-in for kotlinx.coroutines launch$default and for AnchoredDraggableState's restartable(inputs, block).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    /** Null context or start means the default, as the mask of launch$default says. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** Runs block with the current inputs. */
    @JvmStatic
    suspend fun runWith(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
        block(inputs())
    }
}

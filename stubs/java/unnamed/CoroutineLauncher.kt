// Stand-in for kotlinx.coroutines.BuildersKt as renamed in the build (launch$default, runBlocking),
// and for AnchoredDraggableState's restartable(inputs, block).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.runBlocking

object CoroutineLauncher {
    /** launch with defaults: a null [context] or [start] (bits of [defaults]) means the default. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): LaunchedCoroutine {
        val coroutine = LaunchedCoroutine(context ?: EmptyCoroutineContext, true)
        coroutine.launchIn(scope, start ?: CoroutineStart.DEFAULT, block)
        return coroutine
    }

    /** runBlocking on [dispatcher] (none: an event loop on this thread). */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun joinBlocking(dispatcher: ContextDispatcher?, block: Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        return runBlocking((dispatcher as CoroutineContext?) ?: EmptyCoroutineContext, block as suspend CoroutineScope.() -> Any?)
    }

    /** Runs block with the current inputs. */
    @JvmStatic
    suspend fun runWith(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
        // Runs block once; restartable reruns it, cancelling the last run, whenever inputs change.
        block(inputs())
    }
}

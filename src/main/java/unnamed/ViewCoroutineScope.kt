/*
 * Couples a view and owner with a parent scope; emit bundles the emitter and shared pendingJob
 * into a ScopedTask for runInScope.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ViewCoroutineScope(
    val view: View,
    val owner: ViewOwner,
    val parentScope: CoroutineScope
) : CoroutineScope {
    val pendingJob = AtomicReference<Any?>(null)

    /**
     * Reuses the parent's context, including its Job, so cancelling parentScope also cancels
     * coroutines launched here.
     */
    override val coroutineContext: CoroutineContext
        get() = parentScope.coroutineContext

    suspend fun emit(emitter: Emitter) {
        val binding = EmitterBinding(emitter, 0, this)
        val block = ScopeBlock(this, null, 3)
        runInScope(ScopedTask(binding, pendingJob, block, null, 14))
        raiseUnreachable()
    }
}

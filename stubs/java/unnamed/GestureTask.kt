// Stand-in for a Compose pointer-input suspend step (a coroutine frame with its target, handler, config, event and timestamp).
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.coroutines.Continuation

class GestureTask(
    @JvmField val target: Any?,
    @JvmField val handler: Any?,
    @JvmField val config: Any?,
    completion: Continuation<*>?,
) : ContinuationImpl(completion) {
    @JvmField var event: PointerEvent? = null
    @JvmField var timestamp: Long = 0L

    /**
     * Always throws here; the Compose step resumes the gesture.
     */
    override fun invokeSuspend(result: Any?): Any? =
        throw UnsupportedOperationException("Compose pointer-input gesture step (no Compose runtime)")
}

// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (BaseContinuationImpl) as renamed in the build: a hand-written continuation frame.
package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A continuation whose state machine lives in [invokeSuspend]. The value handed to invokeSuspend is
 * the raw result: the value itself, or a `kotlin.Result.Failure` (see [ResultBridge]), as the
 * stdlib does. Resuming runs invokeSuspend and, when it finishes, resumes [completion]; a
 * completion that is itself a ContinuationImpl is resumed in the same loop.
 *
 * The stdlib's `intercepted()` knows only its own ContinuationImpl, so kotlinx resumes these
 * frames on whatever thread completes the awaited work; resumeWith therefore dispatches itself to
 * the context's dispatcher when that dispatcher asks for it.
 */
abstract class ContinuationImpl @JvmOverloads constructor(
    completion: Continuation<*>?,
    private val ctx: CoroutineContext? = completion?.context,
) : Continuation<Any?>, CoroutineStackFrame, Serializable {

    @Suppress("UNCHECKED_CAST")
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    override val context: CoroutineContext
        get() = ctx ?: throw IllegalStateException("This continuation has no context: it was built without a completion")

    /** One step of the state machine: [result] is the raw result of the call it waited for. */
    abstract fun invokeSuspend(result: Any?): Any?

    final override fun resumeWith(result: Result<Any?>) {
        val raw: Any? = if (result.isFailure) ResultBridge.failure(result.exceptionOrNull()!!) else result.getOrNull()
        val context = this.context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeLoop(raw) })
        } else {
            resumeLoop(raw)
        }
    }

    private fun resumeLoop(start: Any?) {
        var current: ContinuationImpl = this
        var param: Any? = start
        while (true) {
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (e: Throwable) {
                ResultBridge.failure(e)
            }
            val next = current.completion ?: throw IllegalStateException("Trying to resume a continuation without completion")
            if (next is ContinuationImpl) {
                current = next
                param = outcome
            } else {
                val failure = ResultBridge.exceptionOrNull(outcome)
                next.resumeWith(if (failure != null) Result.failure(failure) else Result.success(outcome))
                return
            }
        }
    }

    override val callerFrame: CoroutineStackFrame?
        get() = completion as? CoroutineStackFrame

    /**
     * Always null here; the stdlib's frame reads its debug metadata for the suspension point.
     */
    override fun getStackTraceElement(): StackTraceElement? = null

    override fun toString(): String = "Continuation at ${javaClass.name}"
}

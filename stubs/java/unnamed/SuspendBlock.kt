// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda as renamed in the build: the base of the hand-written suspend-lambda classes.
package unnamed

import kotlin.coroutines.Continuation

/**
 * A suspend lambda of [arity] parameters (receiver included). Subclasses implement Function1/2
 * themselves: `invoke(p1, p2)` builds a fresh copy bound to the caller's continuation with
 * [create] and runs its first step, `invokeSuspend(Unit)`. Handed to kotlinx builders as a
 * Function2, the stdlib starts it through `createCoroutineFromSuspendFunction`, so [create] is
 * only ever called by the subclass itself.
 */
abstract class SuspendBlock(val arity: Int, completion: Continuation<*>?) : ContinuationImpl(completion) {

    open fun create(completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?, Continuation) has not been overridden")

    /**
     * The stdlib renders the lambda's type here instead of its class name and arity.
     */
    override fun toString(): String = if (completion == null) "suspend lambda ${javaClass.name} (arity $arity)" else super.toString()
}

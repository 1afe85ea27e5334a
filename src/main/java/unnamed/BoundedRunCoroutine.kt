/*
 * Runs one animation of an animated value toward a plan's target as a resumable state machine and
 * returns the final snapshot with the reason it ended. The first pass sets the velocity, target
 * and running flag, snapshots the current state and hands that snapshot plus a frame callback to
 * AnimationRunner.run. The snapshot and the BoundFlag are kept in fields so that a resumed pass
 * can read them. The normal return and each CancellationException path call
 * AnimatedValue.endAnimation.
 */
package unnamed

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationVector
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class BoundedRunCoroutine(
    public val animatedValue: AnimatedValue,
    public val initialVelocity: Any?,
    public val plan: AnimationPlan,
    public val startTimeNanos: Long,
    public val block: Function1<*, *>?,
    continuation: Continuation<*>?,
) : SuspendBlock(1, continuation),
    Function1<Any?, Any?> {
    /**
     * Snapshot built on the first pass, read back when the run resumes with label 1.
     */
    public var endState: AnimationSnapshot? = null
    /**
     * The flag handed to the frame callback; its reached value picks the end reason.
     */
    public var boundFlag: BoundFlag? = null
    /**
     * 0 before the run starts and 1 while waiting on AnimationRunner.run; any other value reaches
     * the illegal-state branch.
     */
    public var label: Int = 0

    /**
     * Builds a fresh instance with the same inputs bound to the given continuation, so each invoke
     * starts at label 0.
     */
    public override fun create(continuation: Continuation<*>): Continuation<*> {
        return BoundedRunCoroutine(animatedValue, initialVelocity, plan, startTimeNanos, block, continuation)
    }

    public override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as BoundedRunCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val plan = this.plan
        val animatedValue = this.animatedValue
        lateinit var inputs: AnimationSnapshot
        lateinit var tracker: BoundFlag
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                try {
                    // Converts the untyped initial velocity to a vector before the snapshot reads
                    // it.
                    animatedValue.state.velocity = animatedValue.vectorConverter.toVector.invoke(initialVelocity) as AnimationVector
                    animatedValue.targetState.value = plan.target
                    animatedValue.runningState.value = true
                    val current = animatedValue.state
                    // Reads the state's current value, which becomes the snapshot's starting
                    // value.
                    val targetValue = current.valueState.value
                    val velocity = VectorUtils.copy(current.velocity)
                    inputs = AnimationSnapshot(
                        current.typeConverter,
                        targetValue,
                        velocity,
                        current.lastFrameTimeNanos,
                        Long.MIN_VALUE,
                        current.isRunning,
                    )
                    tracker = BoundFlag()
                    val callback = FrameCallback(animatedValue, inputs, block, tracker, 0)
                    // Saved before the call because a suspended run comes back through
                    // invokeSuspend with label 1, where only fields survive.
                    this.endState = inputs
                    this.boundFlag = tracker
                    this.label = 1
                    val outcome = AnimationRunner.run(inputs, plan, startTimeNanos, callback, this)
                    // If the runner finished without suspending, control falls through to the
                    // shared end step below.
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: CancellationException) {
                    // Ends the run before passing the cancellation on.
                    AnimatedValue.endAnimation(animatedValue)
                    throw e
                }
            }
            1 -> {
                tracker = this.boundFlag!!
                inputs = this.endState!!
                try {
                    // Rethrows any failure delivered on resume; a cancellation still ends the
                    // animation first.
                    ResultChecks.throwOnFailure(result)
                } catch (e: CancellationException) {
                    AnimatedValue.endAnimation(animatedValue)
                    throw e
                }
            }
            else -> {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // A set reached flag reports BoundReached; an unset one reports Finished.
            val reason = if (tracker.reached) AnimationEndReason.BoundReached else AnimationEndReason.Finished
            AnimatedValue.endAnimation(animatedValue)
            return AnimationOutcome(inputs, reason)
        } catch (e: CancellationException) {
            AnimatedValue.endAnimation(animatedValue)
            throw e
        }
    }
}

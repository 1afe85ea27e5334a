/*
 * Runs one of five suspendable sequences chosen by mode. Mode 0 awaits a PendingJob, then emits a
 * PressStart and its matching PressEnd. Mode 1 classifies text through ClassifierSession. Mode 2
 * animates an AxisController toward a projected target. Mode 3 runs a StepOwner's pending step and
 * then a StepRunner request. Mode 4 replaces the PressStart held in a MutableState, emitting a
 * PressCancel for the old one first. invoke casts its first argument to the type the mode expects,
 * makes a fresh copy through create and starts it with Unit. invokeSuspend is entered again on
 * each resume: label records where to continue, and receiver carries what is needed after a
 * suspension, so both are set before any call that can suspend.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

public class CoroutineTask : SuspendBlock, Function2<Any?, Any?, Any?> {
  /**
   * Resume point. 0 means not yet started, each mode sets it before a call that may suspend, and a
   * value a mode does not expect goes to Checks.illegalState.
   */
  @JvmField
  public var label: Int = 0

  /**
   * Picks the branch in create, invoke and invokeSuspend and is fixed at construction; 4 and any
   * value other than 0 to 3 take the else branches.
   */
  @JvmField
  public val mode: Int

  @JvmField
  public val arg1: Any?

  @JvmField
  public val arg2: Any?

  @JvmField
  public val delayMillis: Long

  /**
   * Per-mode scratch slot: the StepOwner in mode 3, and the TextClassifier or MotionScope passed
   * to create in modes 1 and 2. In modes 0 and 4 it holds whatever must outlive a suspension: the
   * PressEnd, the MutableState or the new PressStart.
   */
  @JvmField
  public var receiver: Any? = null

  /**
   * Mode 3 keeps the owner in receiver from construction, because create copies it from there
   * instead of using its own argument.
   */
  public constructor(
    owner: StepOwner,
    delayMillis: Long,
    runner: StepRunner,
    request: StepRequest,
    completion: Continuation<*>?,
  ) : super(2, completion) {
    this.mode = 3
    this.receiver = owner
    this.delayMillis = delayMillis
    this.arg1 = runner
    this.arg2 = request
  }

  public constructor(
    delayMillis: Long,
    session: ClassifierSession,
    sequence: CharSequence,
    completion: Continuation<*>?,
  ) : super(2, completion) {
    this.mode = 1
    this.arg1 = session
    this.arg2 = sequence
    this.delayMillis = delayMillis
  }

  /**
   * Used for modes 0, 2 and 4, whose two arguments fit the generic fields; receiver stays null
   * until create or invokeSuspend sets it.
   */
  public constructor(
    arg1: Any?,
    delayMillis: Long,
    arg2: Any?,
    completion: Continuation<*>?,
    mode: Int,
  ) : super(2, completion) {
    this.mode = mode
    this.arg1 = arg1
    this.delayMillis = delayMillis
    this.arg2 = arg2
  }

  /**
   * Builds a new frame for completion with the same mode, arguments and delayMillis. Only modes 1
   * and 2 keep value as receiver; modes 0, 3 and 4 drop it, and mode 3 reuses this task's owner
   * instead.
   */
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
    val arg2 = this.arg2
    val arg1 = this.arg1
    when (mode) {
      0 -> {
        val job = arg1 as PendingJob
        val sink = arg2 as InteractionEmitter
        return CoroutineTask(job, delayMillis, sink, completion, 0)
      }
      1 -> {
        val session = arg1 as ClassifierSession
        val sequence = arg2 as CharSequence
        val task = CoroutineTask(delayMillis, session, sequence, completion)
        task.receiver = value
        return task
      }
      2 -> {
        val axis = arg1 as AxisController
        val state = arg2 as MotionState
        val task = CoroutineTask(axis, delayMillis, state, completion, 2)
        task.receiver = value
        return task
      }
      3 -> {
        val owner = this.receiver as StepOwner
        val runner = arg1 as StepRunner
        val request = arg2 as StepRequest
        return CoroutineTask(owner, delayMillis, runner, request, completion)
      }
      else -> {
        val state = arg1 as MutableState<Any?>
        val sink = arg2 as InteractionEmitter?
        return CoroutineTask(state, delayMillis, sink, completion, 4)
      }
    }
  }

  /**
   * Each call runs on its own frame from create, so this instance's label is never advanced here.
   */
  public override operator fun invoke(p1: Any?, p2: Any?): Any? {
    when (mode) {
      0 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Unit)
      1 -> return (create(p1 as TextClassifier, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Unit)
      2 -> return (create(p1 as MotionScope, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Unit)
      3 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Unit)
      else -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Unit)
    }
  }

  public override fun invokeSuspend(result: Any?): Any? {
    val delayMillis = this.delayMillis
    var outcome: Any? = Unit
    val arg1 = this.arg1
    val arg2 = this.arg2
    when (mode) {
      // Label 1 resumes after awaitCompletion, label 2 after the PressStart emit and label 3 after
      // the PressEnd emit. For example, a resume with label 2 goes straight to emitting the saved
      // release.
      0 -> {
        val sink = arg2 as InteractionEmitter
        val label = this.label
        val release: PressEnd
        if (label == 2) {
          release = this.receiver as PressEnd
          ResultChecks.throwOnFailure(result)
        } else {
          if (label != 0) {
            if (label != 1) {
              if (label == 3) {
                ResultChecks.throwOnFailure(result)
                return outcome
              }
              Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
              return null
            }
            ResultChecks.throwOnFailure(result)
          } else {
            ResultChecks.throwOnFailure(result)
            val job = arg1 as PendingJob
            this.label = 1
            // If the job has already finished, the call returns a value and control falls through
            // to the emits without suspending.
            if (job.awaitCompletion(this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          }
          val start = PressStart(delayMillis)
          release = PressEnd(start)
          // The PressEnd is saved in receiver because the local release is lost if emit suspends
          // and this method is entered again with label 2.
          this.receiver = release
          this.label = 2
          if (sink.emit(start, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        // Cleared before the last emit, since nothing after it needs the PressEnd.
        this.receiver = null
        this.label = 3
        if (sink.emit(release, this) !== COROUTINE_SUSPENDED) {
          return outcome
        }
        return COROUTINE_SUSPENDED
      }
      1 -> {
        val label = this.label
        if (label != 0) {
          if (label == 1) {
            ResultChecks.throwOnFailure(result)
          } else {
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val classifier = this.receiver as TextClassifier
          val session = arg1 as ClassifierSession
          val sequence = arg2 as CharSequence
          this.label = 1
          // The only suspending call in this mode; on resume, label 1 just rethrows a failure and
          // returns Unit.
          if (ClassifierSession.classify(session, sequence, this.delayMillis, classifier, this) === COROUTINE_SUSPENDED) {
            outcome = COROUTINE_SUSPENDED
          }
        }
        return outcome
      }
      2 -> {
        val axis = arg1 as AxisController
        val label = this.label
        if (label != 0) {
          if (label == 1) {
            ResultChecks.throwOnFailure(result)
          } else {
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val scope = this.receiver as MotionScope
          // The target is projected once before the animation starts, and AnimationStep gets the
          // state, axis and scope.
          val target = axis.project(delayMillis)
          val state = arg2 as MotionState
          val step = AnimationStep(state, axis, scope, 7)
          this.label = 1
          if (FloatAnimations.animate(0.0f, target, 0.0f, AnimationSpecs.spring(0.0f, 0.0f, null, 7), step, this) === COROUTINE_SUSPENDED) {
            outcome = COROUTINE_SUSPENDED
          }
        }
        return outcome
      }
      3 -> {
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            if (label == 2) {
              ResultChecks.throwOnFailure(result)
              return outcome
            }
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          // The pending step runs only when the owner has a pending value; otherwise label stays 0
          // and control goes straight to the runner.
          val pending = (this.receiver as StepOwner).pending
          if (pending != null) {
            this.label = 1
            if (PendingStep(pending.target, this, 0).invokeSuspend(outcome) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          }
        }
        val runner = arg1 as StepRunner
        val request = arg2 as StepRequest
        // Label 2 is set before run, so a later resume returns Unit instead of running the request
        // a second time.
        this.label = 2
        if (runner.run(request, this) !== COROUTINE_SUSPENDED) {
          return outcome
        }
        return COROUTINE_SUSPENDED
      }
      else -> {
        // sink may be null. In that case no events are emitted, but the state is still cleared and
        // then set, so a held PressStart is simply replaced by PressStart(delayMillis).
        val sink = arg2 as InteractionEmitter?
        val state = arg1 as MutableState<Any?>
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            if (label == 2) {
              val start = this.receiver as PressStart
              ResultChecks.throwOnFailure(result)
              state.value = start
              return outcome
            }
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // Resume after the PressCancel emit: the state comes back from receiver and is cleared,
          // then control joins the path that emits the new PressStart.
          val holder = this.receiver as MutableState<Any?>
          ResultChecks.throwOnFailure(result)
          holder.value = null
        } else {
          ResultChecks.throwOnFailure(result)
          val current = state.value as PressStart?
          if (current != null) {
            val abort = PressCancel(current)
            if (sink != null) {
              this.receiver = state
              this.label = 1
              if (sink.emit(abort, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
              }
            }
            // Reached when sink is null or when the cancel emit finished without suspending.
            state.value = null
          }
        }
        val start = PressStart(delayMillis)
        if (sink != null) {
          this.receiver = start
          this.label = 2
          if (sink.emit(start, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        // The new PressStart is stored only after its emit completes; if the emit suspends, the
        // label 2 branch stores it on resume.
        state.value = start
        return outcome
      }
    }
  }
}

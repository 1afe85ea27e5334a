/*
 * A two-mode suspend block that runs a ContextTask or an ExclusiveTask built from its launching
 * CoroutineScope and sink. Mode 0 passes the task to Coroutines.withTaskContext together with
 * source. Mode 1 casts source to ExclusiveRunner and calls runExclusive. invoke makes a fresh copy
 * through create, which stores the scope, and starts it; invokeSuspend finishes on its first or
 * second entry.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ZipCollector(
  @JvmField public val source: TaskContext,
  @JvmField public val sink: TaskTarget,
  completion: Continuation<*>?,
  @JvmField public val mode: Int,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
  @JvmField
  public var label: Int = 0

  @JvmField
  public var scope: Any? = null

  /**
   * The two branches differ only in the mode they pass on, so the copy keeps this instance's
   * behaviour.
   */
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
    when (mode) {
      0 -> {
        val call = ZipCollector(source, sink, completion, 0)
        call.scope = value
        return call
      }
      else -> {
        val call = ZipCollector(source, sink, completion, 1)
        call.scope = value
        return call
      }
    }
  }

  public override operator fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as CoroutineScope
    val continuation = p2 as Continuation<*>
    when (mode) {
      0 -> return (create(scope, continuation) as ZipCollector).invokeSuspend(Unit)
      else -> return (create(scope, continuation) as ZipCollector).invokeSuspend(Unit)
    }
  }

  public override fun invokeSuspend(result: Any?): Any? {
    var outcome: Any? = Unit
    val sink = this.sink
    val source = this.source
    when (mode) {
      0 -> {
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
          val scope = this.scope as CoroutineScope
          val task = ContextTask(scope, sink, null)
          // Set before the call so that a resume skips to rethrowing any failure and returning
          // Unit.
          this.label = 1
          if (Coroutines.withTaskContext(source, task, this) === COROUTINE_SUSPENDED) {
            outcome = COROUTINE_SUSPENDED
          }
        }
        return outcome
      }
      else -> {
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
          val scope = this.scope as CoroutineScope
          val task = ExclusiveTask(scope, sink, null)
          this.label = 1
          // Mode 1 needs source to be an ExclusiveRunner; any other TaskContext fails this cast.
          if ((source as ExclusiveRunner).runExclusive(task, this) === COROUTINE_SUSPENDED) {
            outcome = COROUTINE_SUSPENDED
          }
        }
        return outcome
      }
    }
  }
}

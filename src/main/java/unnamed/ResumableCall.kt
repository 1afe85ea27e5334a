/*
 * Continuation frame for RefCollector.collect. On resume it keeps the result, sets the sign bit of
 * labelBits and calls collect again with this frame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class ResumableCall(completion: Continuation<*>?) : ContinuationImpl(completion) {
  @JvmField
  public var ref: Ref.ObjectRef<*>? = null

  @JvmField
  public var result: Any? = null

  @JvmField
  public var labelBits: Int = 0

  public override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    labelBits = labelBits or Int.MIN_VALUE
    return RefCollector.collect(null, null, this)
  }
}

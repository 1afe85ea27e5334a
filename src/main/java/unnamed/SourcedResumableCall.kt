/*
 * Continuation frame for Coroutines.collectWithTarget that also holds a CollectTarget in source.
 * On resume it stores the result, sets the sign bit of labelBits and calls that function again
 * with this frame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class SourcedResumableCall(completion: Continuation<*>?) : ContinuationImpl(completion) {
  @JvmField
  public var ref: Ref.ObjectRef<*>? = null

  @JvmField
  public var source: CollectTarget? = null

  @JvmField
  public var result: Any? = null

  @JvmField
  public var labelBits: Int = 0

  public override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    labelBits = labelBits or Int.MIN_VALUE
    return Coroutines.collectWithTarget(null, null, this)
  }
}

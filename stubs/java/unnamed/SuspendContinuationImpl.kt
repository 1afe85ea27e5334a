// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name AritySuspendLambda extends: the ContinuationImpl stand-in.
package unnamed

import kotlin.coroutines.Continuation

abstract class SuspendContinuationImpl(completion: Continuation<*>?) : ContinuationImpl(completion)

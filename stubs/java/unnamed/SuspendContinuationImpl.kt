// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl as AritySuspendLambda extends it: the build's Continuation2.
package unnamed

import kotlin.coroutines.Continuation

abstract class SuspendContinuationImpl(completion: Continuation<*>?) : Continuation2(completion)

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name AuthCoroutine gives it: the build's SuspendBlock.
package unnamed

typealias SuspendLambda = SuspendBlock

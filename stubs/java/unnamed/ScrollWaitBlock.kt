// Stand-in for the predicate lambda (kind 0) that waits for a Compose scroll to end: true once the controller is no longer scrolling.
package unnamed

import kotlin.coroutines.Continuation

class ScrollWaitBlock(private val controller: ScrollController, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = !controller.isScrolling()
}

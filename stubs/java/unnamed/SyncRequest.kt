// Stand-in for the scroll lambda ScrollingLogic runs for a packed scroll delta (SyncCoroutine variant 0).
package unnamed

import kotlin.coroutines.Continuation

class SyncRequest(@JvmField val delta: Long, completion: Continuation<*>?)

// Stand-in for kotlinx.coroutines.channels.ReceiveChannel as renamed in the build (its cancel(cause)).
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

typealias CancellableReceiver = ReceiveChannel<*>

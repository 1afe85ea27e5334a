// Stand-in for kotlinx SharingStarted: shared while collected, kept 5 s after the last collector.
package unnamed

import kotlinx.coroutines.flow.SharingStarted

object SharingPolicies {
    @JvmStatic
    fun standard(): SharingStarted = SharingStarted.WhileSubscribed(5_000)
}

// Stand-in for kotlinx SupervisorJob().
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

object Jobs {
    @JvmStatic
    fun create(): CompletableJob = SupervisorJob()
}

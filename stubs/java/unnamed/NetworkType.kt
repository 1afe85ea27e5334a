// Stand-in for androidx.work.NetworkType under the name AuthCoroutine gives it: the build's RequiredNetworkType.
package unnamed

typealias NetworkType = RequiredNetworkType

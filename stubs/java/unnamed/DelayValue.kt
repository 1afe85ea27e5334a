// Stand-in for the boxed Compose value class (a packed Velocity) the poll variant of SyncCoroutine receives.
package unnamed

class DelayValue(@JvmField val value: Long)

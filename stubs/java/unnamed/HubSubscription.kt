// Stand-in for WorkManager's ConstraintTracker as a constraint controller's listener registration reads it: the tracker (hub) with
// its lock, its listeners and stopTracking (release).
package unnamed

class HubSubscription(@JvmField val hub: Hub) {
    abstract class Hub {
        @JvmField
        val lock = Any()

        @JvmField
        val callbacks: MutableSet<HubListener> = LinkedHashSet()

        abstract fun release()
    }
}

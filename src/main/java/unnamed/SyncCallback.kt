package unnamed

/** Merged listener of AppComponents: kind 1 posts the tour notification for newly active deliveries. */
class SyncCallback(private val kind: Int, private val owner: AppComponents) : SyncListener {
    override fun onNotifications(count: Int, hasNew: Boolean, address: String?, attention: Boolean) {
        // Only the count is passed on; hasNew, the address and attention stop here.
        ActionDispatcher(4, owner).invoke(count)
    }
}

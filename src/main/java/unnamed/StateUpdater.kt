/*
 * Suspend callback that passes a ToggleTask to owner.applyToggle. In variant 0, forceRefresh is
 * the toggle flag, and retry is allowRetry only when the owner is not both enabled and locked. In
 * other variants, the two flags are swapped.
 */
package unnamed

class StateUpdater(
    private val variant: Int,
    private val owner: ToggleController,
    private val allowRetry: Boolean,
    private val forceRefresh: Boolean,
    private val callback: Function1<*, *>
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        return if (variant == 0) {
            val retry = (!owner.isEnabled() || !owner.isLocked()) && allowRetry
            owner.applyToggle(forceRefresh, ToggleTask(retry, forceRefresh, owner, null, callback, 0))
        } else {
            owner.applyToggle(allowRetry, ToggleTask(forceRefresh, allowRetry, owner, null, callback, 1))
        }
    }
}

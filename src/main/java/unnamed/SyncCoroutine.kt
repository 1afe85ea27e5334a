/*
 * Suspend callback that drives owner.engine by variant: a user-input trigger, a schedule with
 * either flag, or a poll. The secondary constructor selects polling with a zero delay, which each
 * invocation replaces with its DelayValue argument.
 */
package unnamed

class SyncCoroutine(
    private val owner: SyncService,
    private var delayMillis: Long,
    private val variant: Int // 0: trigger, 1: schedule(false), 2: schedule(true), else: poll
) : suspend (Any?) -> Any? {

    constructor(owner: SyncService) : this(owner, 0L, 3)

    override suspend fun invoke(input: Any?): Any? {
        return when (variant) {
            0 -> {
                owner.engine.trigger(InputPriority.UserInput, SyncRequest(delayMillis, null))
                Unit
            }
            1 -> {
                owner.engine.schedule(delayMillis, false)
                Unit
            }
            2 -> {
                owner.engine.schedule(delayMillis, true)
                Unit
            }
            else -> {
                // The poll variant takes its delay from the invocation argument
                delayMillis = (input as DelayValue).value
                // Only this branch returns something other than Unit, passing through whatever
                // poll yields.
                SyncPoller.poll(owner.engine, delayMillis)
            }
        }
    }
}

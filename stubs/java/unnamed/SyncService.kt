// Stand-in for Compose foundation's ScrollableNode as SyncCoroutine reads it: its ScrollingLogic (engine).
package unnamed

interface SyncService {
    val engine: Engine

    /** ScrollingLogic: scroll with a priority, and onScrollStopped(velocity, isMouseWheel). */
    interface Engine {
        suspend fun trigger(priority: InputPriority, request: SyncRequest)

        suspend fun schedule(velocity: Long, isMouseWheel: Boolean)
    }
}

// Stand-in for the ScrollingLogic call SyncCoroutine's last variant makes with a boxed velocity: onScrollStopped(velocity, false).
package unnamed

object SyncPoller {
    @JvmStatic
    suspend fun poll(engine: SyncService.Engine, velocity: Long): Any? {
        engine.schedule(velocity, false)
        return Unit
    }
}

// Stand-in for Compose runtime's Recomposer as its effect job's completion handler reads it: the state lock, the runner job, the
// phase state flow, the pending work and the close cause.
package unnamed

class EffectRecomposer(@JvmField val stateFlow: StateFlowHolder) {
    @JvmField
    val stateLock = Any()

    @JvmField
    var runnerJob: CoroutineJob? = null

    @JvmField
    var pendingWork: Any? = null

    @JvmField
    var closeCause: Throwable? = null
}

package unnamed

class DelayedAssignJob(
    val handler: InteractionSink,
    val value: PressStart,
    val holder: PressTracker,
    val kind: Int
) : suspend (JobScope) -> Unit {

    // Waits out the tap indication delay, emits the press and then records it on the holder.
    override suspend fun invoke(scope: JobScope) {
        // Both branches wait the same delay and emit the same press; the kind only decides whether
        // it lands in pendingPress or heldPress.
        when (kind) {
            0 -> {
                CoroutineSupport.delay(TapTiming.indicationDelay)
                handler.emit(value)
                holder.pendingPress = value
            }

            else -> {
                CoroutineSupport.delay(TapTiming.indicationDelay)
                handler.emit(value)
                holder.heldPress = value
            }
        }
    }

}

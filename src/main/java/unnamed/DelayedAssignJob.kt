package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedAssignJob(
    val handler: InteractionSink,
    val value: PressStart,
    val holder: PressTracker,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    // Waits out the tap indication delay, emits the press and then records it on the holder.
    override suspend fun invoke(scope: CoroutineScope) {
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

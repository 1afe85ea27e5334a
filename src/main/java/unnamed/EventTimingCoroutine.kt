/*
 * Turns a subscriber count into sharing commands: a positive count emits START at once; otherwise
 * it waits delayMillis, stops, and resets the replay cache after durationMillis.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class EventTimingCoroutine(private val timing: TimingConfig) {
    suspend operator fun invoke(collector: FlowCollector<SharingCommand>, count: Int) {
        val duration = timing.durationMillis
        if (count > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(timing.delayMillis)
        // A non-positive duration skips the plain STOP and resets the replay cache right after the
        // first delay.
        if (duration <= 0L) {
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
            return
        }
        collector.emit(SharingCommand.STOP)
        delay(duration)
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}

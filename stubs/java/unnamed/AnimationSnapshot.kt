// Stand-in for the copy of an animatable's AnimationState a run animates (value, velocity, frame times, running flag).
package unnamed

import androidx.compose.animation.core.AnimationVector

class AnimationSnapshot(
    @JvmField val typeConverter: Any?,
    @JvmField var value: Any?,
    @JvmField var velocity: AnimationVector?,
    @JvmField var lastFrameTimeNanos: Long,
    @JvmField var finishedTimeNanos: Long,
    @JvmField var isRunning: Boolean,
)

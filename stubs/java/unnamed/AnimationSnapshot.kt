// Stand-in for the copy of an animatable's AnimationState a run animates (value, velocity, frame times, running flag).
package unnamed

class AnimationSnapshot(
    @JvmField val typeConverter: Any?,
    @JvmField var value: Any?,
    @JvmField var velocity: VelocityVector?,
    @JvmField var lastFrameTimeNanos: Long,
    @JvmField var finishedTimeNanos: Long,
    @JvmField var isRunning: Boolean,
)

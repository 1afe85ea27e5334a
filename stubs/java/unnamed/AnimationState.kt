// Stand-in for Compose's AnimationState as renamed in the build: the animatable's value as a state; the velocity, converter, last
// frame time and running flag the decompiled runAnimation (BoundedRunCoroutine) reads and writes.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State

class AnimationState(animatable: Animatable<*, *>) {
    @JvmField
    val valueState: State<Any?> = animatable.asState()

    @JvmField
    var velocity: AnimationVector? = null

    @JvmField
    val typeConverter: Any? = animatable.typeConverter

    @JvmField
    var lastFrameTimeNanos: Long = Long.MIN_VALUE

    @JvmField
    var isRunning: Boolean = false
}

// Stand-in for Compose's AnimationState<Float, AnimationVector1D> a fling decays: its value, its velocity vector and the converter
// that reads the velocity back.
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class DecayState(initialVelocity: Float) {
    @JvmField
    val valueState: MutableState<Any?> = mutableStateOf(0f)

    @JvmField
    var velocityVector: AnimationVector1D = AnimationVector1D(initialVelocity)

    @JvmField
    val converter: VectorReader = VectorReader { (it as AnimationVector1D).value }

    /** TwoWayConverter.convertFromVector. */
    class VectorReader(@JvmField val fromVector: (Any?) -> Any?)
}

// Stand-in for Compose's AnimationState as renamed in the build: the animatable's value as a state.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State

class AnimationState(animatable: Animatable<*, *>) {
    @JvmField
    val valueState: StateValue<Any?> = object : StateValue<Any?>, State<Any?> by animatable.asState() {}
}

// Stand-in for Compose's AnimationResult: the end state of a run and why it ended.
package unnamed

import androidx.compose.animation.core.AnimationEndReason

class AnimationOutcome(@JvmField val endState: AnimationSnapshot, @JvmField val endReason: AnimationEndReason)

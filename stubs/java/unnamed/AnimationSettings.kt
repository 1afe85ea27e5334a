// Stand-in for the anchored-draggable settings an AnchoredDraggableState holds: its animation spec.
package unnamed

import androidx.compose.animation.core.AnimationSpec

class AnimationSettings(@JvmField val spec: AnimationSpec<Float>)

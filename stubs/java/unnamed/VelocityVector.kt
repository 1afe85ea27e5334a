// Stand-in for Compose's AnimationVector as renamed in the build (a type alias).
package unnamed

typealias VelocityVector = androidx.compose.animation.core.AnimationVector

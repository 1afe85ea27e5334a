// Stand-in for Compose's AnimationEndReason as renamed in the build (a type alias).
package unnamed

typealias EndReason = androidx.compose.animation.core.AnimationEndReason

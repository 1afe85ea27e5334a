// Stand-in for Compose's DecayAnimation(decay spec, converter, initial value, initial velocity), as a fling builds it.
package unnamed

class DecaySpecAnimation(@JvmField val spec: Any?, @JvmField val converter: Any?, @JvmField val initialValue: Any?, @JvmField val initialVelocity: Any?)

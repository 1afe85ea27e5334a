// Stand-in for Compose's IntOffset, boxed.
package unnamed

class RoundedPoint(@JvmField val packed: Long)

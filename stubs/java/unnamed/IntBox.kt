// Stand-in for a boxed int value class an empty observer callback reads.
package unnamed

class IntBox(@JvmField val value: Int)

// Stand-in for Compose's TwoWayConverter as the decompiled runAnimation reads it: the value-to-vector function.
package unnamed

class VectorConverter(@JvmField val toVector: Function1<Any?, Any?>)

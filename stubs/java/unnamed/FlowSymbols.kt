// Stand-in for kotlinx.coroutines.flow.internal's UNINITIALIZED symbol: marks a combine slot with no value yet.
package unnamed

@JvmField
val UNINITIALIZED: Any = Any()

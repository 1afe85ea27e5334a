// Stand-in for Compose's CompositionLocalMap as renamed in the build: holds the real map a node is given.
package unnamed

import androidx.compose.runtime.CompositionLocalMap

class LocalsMap(@JvmField val real: CompositionLocalMap) {
    override fun equals(other: Any?) = other is LocalsMap && other.real == real

    override fun hashCode() = real.hashCode()
}

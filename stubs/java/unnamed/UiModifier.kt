// Stand-in for Compose's Modifier as renamed in the build: holds the real modifier chain.
package unnamed

import androidx.compose.ui.Modifier

open class UiModifier(@JvmField val real: Modifier) {
    fun then(other: UiModifier) = UiModifier(real.then(other.real))

    override fun equals(other: Any?) = other is UiModifier && other.real == real

    override fun hashCode() = real.hashCode()
}

/** The real modifier of a build modifier that may be left out (null). */
val UiModifier?.orEmpty: Modifier get() = this?.real ?: Modifier

// The base of the modifier element stand-ins: a Modifier that hands every call on to the real modifier it holds, and equals the
// same stand-in holding an equal modifier.
package unnamed

import androidx.compose.ui.Modifier

abstract class DelegatingModifier(private val real: Modifier) : Modifier by real {
    override fun equals(other: Any?) = other != null && other.javaClass == javaClass && (other as DelegatingModifier).real == real

    override fun hashCode() = real.hashCode()
}

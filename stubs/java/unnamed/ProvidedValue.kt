// Stand-in for Compose's ProvidedValue as renamed in the build: holds the real one.
package unnamed

class ProvidedValue(@JvmField val real: androidx.compose.runtime.ProvidedValue<*>)

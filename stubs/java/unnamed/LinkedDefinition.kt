// Stand-in for a keyed definition a key/value visitor reads (origin not identified): its key (a state) and its raw value.
package unnamed

import androidx.compose.runtime.State

class LinkedDefinition(@JvmField val keyHolder: State<*>, @JvmField val rawValue: Any?)

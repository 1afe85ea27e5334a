// Stand-in for a keyed definition a key/value visitor reads (origin not identified): its key (a state) and its raw value.
package unnamed

class LinkedDefinition(@JvmField val keyHolder: StateValue<*>, @JvmField val rawValue: Any?)

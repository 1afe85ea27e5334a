// Stand-in for the owner of an event callback a lambda forwards to (origin not identified).
package unnamed

class CallbackOwner(@JvmField val onEvent: (CallbackEvent) -> Any?)

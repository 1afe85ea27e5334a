// Stand-in for Compose runtime's RememberObserverHolder: the remembered object it wraps.
package unnamed

class NodeWrapper(@JvmField val node: Any?)

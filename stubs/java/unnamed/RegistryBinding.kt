// Stand-in for the binding DeferredActionRunner kind 21 makes of an owner, its extras and an entry (origin not identified).
package unnamed

class RegistryBinding(@JvmField val owner: RegistryOwner, @JvmField val extras: EmptyMapping, @JvmField val entry: RegistryEntry)

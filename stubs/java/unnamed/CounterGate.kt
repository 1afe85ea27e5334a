// Stand-in for the owner of a pending-work counter an action waits on (origin not identified).
package unnamed

class CounterGate(@JvmField val counter: Any?)

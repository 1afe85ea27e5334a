// Stand-in for the holder of a change callback (origin not identified).
package unnamed

class ChangeNotifier(@JvmField val onChange: (ChangeEvent) -> Unit)

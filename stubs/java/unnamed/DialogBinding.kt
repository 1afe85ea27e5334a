// Stand-in for the arguments DialogRenderer shows a dialog with: its dismiss callback and properties (origin not identified).
package unnamed

class DialogBinding(@JvmField val onDismiss: Function0<*>, @JvmField val options: DialogOptions)

// Stand-in for Compose's TextFieldValue as BasicTextField's SideEffect compares it: the selection (packed TextRange) and composition.
package unnamed

class EditorValue(@JvmField val selection: Long, @JvmField val composition: TextRange?)

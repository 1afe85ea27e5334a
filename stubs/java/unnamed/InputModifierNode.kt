// Stand-in for Compose UI's PlatformTextInputModifierNode as establishTextInputSession reads it: its Modifier.Node's attached flag.
package unnamed

interface InputModifierNode {
    val node: NodeState

    class NodeState(@JvmField val attached: Boolean)
}

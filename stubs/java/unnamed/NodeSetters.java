// Stand-in for compose-ui's ComposeUiNode constructor and setters as renamed in the build: the real ones.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

public final class NodeSetters {
    public static final NodeConstructor constructor = new NodeConstructor(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter setMeasurePolicy = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setLocals = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setKeyHash = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new NodeSetter(ComposeUiNode.Companion.getSetModifier());
    /** Compose 1.8's on-deactivated assertion; 1.7.5 has none to run. */
    public static final NodeCallback attachCallback = new NodeCallback(node -> Unit.INSTANCE);

    private NodeSetters() {
    }
}

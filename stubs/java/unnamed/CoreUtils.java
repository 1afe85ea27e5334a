// Stand-in for the renamed runtime helpers the screens call: Intrinsics.areEqual, currentCompositeKeyHash,
// DelegatableNode.requireOwner, Dp.VectorConverter (over DpValue), the button's shape token and the outlined
// button's border width.
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class CoreUtils {
    public static final TwoWayConverter dpConverter = VectorConvertersKt.TwoWayConverter(
            dp -> new AnimationVector1D(((DpValue) dp).value), vector -> new DpValue(((AnimationVector1D) vector).getValue()));
    /** ButtonTokens.ContainerShape. */
    public static final Object defaultShapeToken = ShapeRole.CornerFull;
    /** OutlinedButtonTokens.OutlineWidth, in dp. */
    public static final float borderWidth = 1.0F;

    private CoreUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int compositeKeyHash(UiComposer composer) {
        return composer.real.getCompoundKeyHash();
    }

    public static Object requireOwnerNode(NodeDelegate node) {
        return DelegatableNodeKt.requireOwner((DelegatableNode) node);
    }
}

// Stand-in for the renamed Kotlin intrinsics facade (Intrinsics.areEqual), CoroutineScope(context), Compose UI's requireLayoutNode
// (a stand-in node is never attached to a layout node, so it fails as the real one does for a detached node), and the runtime-saveable
// default saver autoSaver() (its restore is MultiConverter kind 11, the identity).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Objects2 {
    public static final ValueConverter defaultConverter = new ValueConverter(new MultiConverter(11));

    private Objects2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** requireLayoutNode(node): its layout direction. */
    public static LayoutInfo requireLayoutNode(Node node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    public static final class LayoutInfo {
        public Object layoutDirection;
    }
}

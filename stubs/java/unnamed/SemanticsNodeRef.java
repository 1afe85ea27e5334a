// Stand-in for compose-ui's SemanticsNode as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public abstract class SemanticsNodeRef {
    public abstract NodeConfig config();

    public abstract Bounds bounds();

    public static java.util.List childrenOf(int mask, SemanticsNodeRef node) {
        // Always empty here; compose-ui returns the node's children.
        return java.util.Collections.emptyList();
    }

    public interface Bounds {
        long topLeft();
    }
}

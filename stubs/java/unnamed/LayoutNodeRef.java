// Stand-in for compose-ui's LayoutNode as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class LayoutNodeRef {
    public Nodes nodes;

    public interface Coordinator {
        long localToRoot(long offset);
    }

    public static final class Nodes {
        public Coordinator outerCoordinator;
    }
}

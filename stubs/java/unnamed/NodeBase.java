// Stand-in for compose-ui's Modifier.Node as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public abstract class NodeBase implements NodeDelegate {
    public NodeBase node;
    public boolean isAttached;
}

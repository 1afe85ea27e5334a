// Stand-in for compose-ui's DelegatableNode as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public interface NodeDelegate {
}

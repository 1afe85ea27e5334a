// Stand-in for compose-ui's PopupPositionProvider as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public interface PositionProvider {
}

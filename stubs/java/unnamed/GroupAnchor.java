// Stand-in for Compose's Anchor as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class GroupAnchor {
}

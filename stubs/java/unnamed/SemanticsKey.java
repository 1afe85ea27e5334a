// Stand-in for compose-ui's SemanticsPropertyKey as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class SemanticsKey {
}

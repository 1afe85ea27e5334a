// Stand-in for Compose's Shadow as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class ShadowSpec {
}

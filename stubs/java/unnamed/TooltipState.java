// Stand-in for material3's TooltipState as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public interface TooltipState {
    boolean isVisible();
}

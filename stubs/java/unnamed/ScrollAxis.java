// Stand-in for foundation's Orientation as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public enum ScrollAxis {
    Vertical, Horizontal
}

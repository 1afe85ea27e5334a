// Stand-in for Compose's Canvas as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public interface DrawingCanvas {
    void translate(float dx, float dy);
}

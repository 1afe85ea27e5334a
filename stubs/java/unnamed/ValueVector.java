// Stand-in for compose-animation's AnimationVector as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public abstract class ValueVector {
    public abstract ValueVector newVector();

    public abstract int size();

    public abstract float get(int index);

    public abstract void set(int index, float value);
}

// Stand-in for Compose text's BaselineShift as its saver restores it: the multiplier.
package unnamed;

public final class FloatHolder {
    public final float multiplier;

    public FloatHolder(float multiplier) {
        this.multiplier = multiplier;
    }
}

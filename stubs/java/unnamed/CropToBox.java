// Stand-in for the Compose call that stores a fitted track size in a state.
package unnamed;

public final class CropToBox {
    private CropToBox() {
    }

    public static void apply(MutableValue<Float> target, float value) {
        target.setValue(value);
    }
}

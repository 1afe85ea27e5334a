// Stand-in for Compose's Animatable: its current value.
package unnamed;

public abstract class AnimatedValue {
    public abstract Object currentValue();
}

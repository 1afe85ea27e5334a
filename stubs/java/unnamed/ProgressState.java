// Stand-in for a Compose track state: a value and the rule that fits a track size into it.
package unnamed;

public abstract class ProgressState {
    public MutableValue<Float> value;

    public abstract float coerce(float trackSize);
}

// Stand-in for Compose foundation's ScrollState as its scrollable lambda reads it: the value, the fraction left from rounding and the
// maximum value.
package unnamed;

public final class ScrollOffsetState {
    public IntStateHolder value;
    public float accumulator;
    public IntStateHolder maxValue;
}

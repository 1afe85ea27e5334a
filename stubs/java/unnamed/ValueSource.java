// Stand-in for the Compose runtime value holder read through currentValue() (a CompositionLocal's ValueHolder).
package unnamed;

public interface ValueSource {
    Object currentValue();
}

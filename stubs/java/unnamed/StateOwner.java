// Stand-in for a Compose/Material3 host state that publishes the item currently shown.
package unnamed;

public class StateOwner {
    public MutableValue<Object> state;
}

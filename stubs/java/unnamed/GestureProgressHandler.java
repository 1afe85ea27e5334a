// Stand-in for a Compose indication node that tracks press and drag states.
package unnamed;

public class GestureProgressHandler {
    public MutableValue<Boolean> pressed;
    public MutableValue<Boolean> dragged;
}

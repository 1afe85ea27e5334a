// Stand-in for a Compose indication node that tracks press and drag states.
package unnamed;

import androidx.compose.runtime.MutableState;

public class GestureProgressHandler {
    public MutableState<Boolean> pressed;
    public MutableState<Boolean> dragged;
}

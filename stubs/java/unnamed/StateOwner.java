// Stand-in for a Compose/Material3 host state that publishes the item currently shown.
package unnamed;

import androidx.compose.runtime.MutableState;

public class StateOwner {
    public MutableState<Object> state;
}

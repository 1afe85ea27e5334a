// Stand-in for Compose runtime's RememberEventDispatcher as EndResumingScope uses it: the paused scopes, the stack of remembering
// lists and the current one.
package unnamed;

import java.util.ArrayList;

public final class Session {
    public Table entries;
    public ArrayList<Object> frameStack;
    public RememberFrame currentFrame;
}

/*
 * An op with one object argument, a key. If the session table has an entry for that key, the op
 * pops the last frame from the session frame stack, makes it current when it is not null, and
 * removes the entry.
 */
package unnamed;

import java.util.ArrayList;

public final class PopEntryOp extends Op {
    public static final PopEntryOp POP_OP = new PopEntryOp(0, 1, 1);

    @Override
    public final void execute(ExecutionContext context, StateFrame stateFrame, RememberManager listener, Session session, ErrorHandler handler) {
        Key key = (Key)context.objectAt(0);
        Table table = session.entries;
        if (table != null && (Entry)table.get(key) != null) {
            ArrayList frames = session.frameStack;
            if (frames != null) {
                // Removing at size minus one throws on an empty list, so a present entry requires
                // a non-empty frame stack.
                RememberFrame frame = (RememberFrame)frames.remove(frames.size() - 1);
                if (frame != null) {
                    session.currentFrame = frame;
                }
            }
            table.remove(key);
        }
    }

    public PopEntryOp(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}

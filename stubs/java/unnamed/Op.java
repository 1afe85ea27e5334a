// Stand-in for Compose runtime's changelist Operation: its int and object operand counts, execute, and the group anchor it reports
// for a stack trace (none here).
package unnamed;

public abstract class Op {
    public final int intCount;
    public final int objectCount;
    public final int flags;

    public Op(int intCount, int objectCount, int flags) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.flags = flags;
    }

    public abstract void execute(ExecutionContext context, StateFrame stateFrame, RememberManager listener, Session session, ErrorHandler handler);

    public OpTrace trace(ExecutionContext context) {
        return null;
    }
}

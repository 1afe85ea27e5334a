/*
 * Queues operations and runs them in order. Each op declares how many int and object argument
 * slots it uses, and those slots sit in two parallel stacks in the same order as the ops. add
 * appends an op and reserves its slots; run executes every op through an ExecutionContext whose
 * offsets step past each finished op's slots, then empties the list.
 */
package unnamed;

import java.util.Arrays;

public final class InstructionList extends ListBase {
    public int opCount;
    public int intStackSize;
    public int objectStackSize;
    public Op[] ops = new Op[16];
    public int[] intStack = new int[16];
    public Object[] objectStack = new Object[16];

    public final boolean isEmpty() {
        return this.opCount == 0;
    }

    public final void add(Op op) {
        // Each buffer grows by its current size, capped at 1024 extra slots.
        int opCount = this.opCount;
        Op[] ops = this.ops;
        if (opCount == ops.length) {
            Op[] grownOps = new Op[opCount + Math.min(opCount, 1024)];
            System.arraycopy(ops, 0, grownOps, 0, opCount);
            this.ops = grownOps;
        }
        int intCount = op.intCount;
        int objectCount = op.objectCount;
        int requiredInts = this.intStackSize + intCount;
        int[] intStack = this.intStack;
        int intCapacity = intStack.length;
        if (requiredInts > intCapacity) {
            // Math.max makes sure that an op needing more slots than one growth step provides
            // still fits.
            int[] grownInts = new int[Math.max(requiredInts, intCapacity + Math.min(intCapacity, 1024))];
            ArrayOps.copyInto(0, 0, intCapacity, intStack, grownInts);
            this.intStack = grownInts;
        }
        int requiredObjects = this.objectStackSize + objectCount;
        Object[] objectStack = this.objectStack;
        int objectCapacity = objectStack.length;
        if (requiredObjects > objectCapacity) {
            Object[] grownObjects = new Object[Math.max(requiredObjects, objectCapacity + Math.min(objectCapacity, 1024))];
            System.arraycopy(objectStack, 0, grownObjects, 0, objectCapacity);
            this.objectStack = grownObjects;
        }
        Op[] currentOps = this.ops;
        int index = this.opCount;
        this.opCount = index + 1;
        currentOps[index] = op;
        // add only advances the sizes and does not write argument values into the reserved slots.
        this.intStackSize += op.intCount;
        this.objectStackSize += objectCount;
    }

    public final void clear() {
        this.opCount = 0;
        this.intStackSize = 0;
        // Object slots are nulled so that cleared entries do not keep their referenced objects
        // reachable. Int slots are left as they are, since only the size matters.
        Arrays.fill(this.objectStack, 0, this.objectStackSize, null);
        this.objectStackSize = 0;
    }

    public final void run(StateFrame stateFrame, RememberManager listener, Session session, ErrorHandler errorHandler) {
        if (this.opCount != 0) {
            ExecutionContext ctx = new ExecutionContext(this);
            InstructionList instList = (InstructionList) ctx.list;
            while (true) {
                Op op = instList.ops[ctx.index];
                // The trace result goes to the error handler, so a failure can be reported against
                // the op that caused it.
                OpTrace restore = op.trace(ctx);
                try {
                    op.execute(ctx, stateFrame, listener, session, errorHandler);
                } catch (Throwable error) {
                    if (errorHandler != null) {
                        ErrorReporting.attach(error, new DeferredCall(restore, listener, errorHandler, 16));
                    }
                    // The error is rethrown, so run stops at the first failing op and never
                    // reaches clear, leaving the list as it was.
                    throw error;
                }
                int i = ctx.index;
                // opCount is read again on each pass. The offsets move by the finished op's
                // counts, so the next op reads its own arguments.
                int count = instList.opCount;
                if (i < count) {
                    Op prevOp = instList.ops[i];
                    ctx.intOffset += prevOp.intCount;
                    ctx.objectOffset += prevOp.objectCount;
                    ctx.index = i + 1;
                    if (ctx.index >= count) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        this.clear();
    }
}

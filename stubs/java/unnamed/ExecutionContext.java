// Stand-in for Compose runtime's Operations.OpIterator: the op being run and the offsets of its operands in the two stacks.
package unnamed;

public final class ExecutionContext {
    public final Object list;
    public int index;
    public int intOffset;
    public int objectOffset;

    public ExecutionContext(InstructionList list) {
        this.list = list;
    }

    public Object objectAt(int i) {
        return ((InstructionList) list).objectStack[objectOffset + i];
    }
}

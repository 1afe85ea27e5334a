// Stand-in for Compose runtime's OperationsDebugStringFormattable, the base of the operation list (nothing of it is called).
package unnamed;

public abstract class ListBase {
}

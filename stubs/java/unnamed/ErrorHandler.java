// Stand-in for the composition error context an operation's failure is attached to (used here only as a type).
package unnamed;

public interface ErrorHandler {
}

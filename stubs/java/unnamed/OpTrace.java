// Stand-in for the group anchor an operation reports for a compose stack trace (used here only as a type).
package unnamed;

public interface OpTrace {
}

// Stand-in for the Material3 state a semantics action launches an operation on (used here only as a type).
package unnamed;

public interface LaunchTarget {
}

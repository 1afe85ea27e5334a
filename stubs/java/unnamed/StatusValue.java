// Stand-in for the status value handed to a StateStore (origin not identified).
package unnamed;

public interface StatusValue {
}

// Stand-in for the store a launched status update goes to (origin not identified).
package unnamed;

public interface StateStore {
}

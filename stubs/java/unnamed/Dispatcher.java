// Stand-in for the dispatcher an ObservableState holder keeps (origin not identified; only stored).
package unnamed;

public interface Dispatcher {
}

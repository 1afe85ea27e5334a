// Stand-in for the state objects an ObservableState holder keeps (origin not identified; only stored).
package unnamed;

public interface State {
}

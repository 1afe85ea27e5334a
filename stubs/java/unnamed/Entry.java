// Stand-in for a paused-scope entry in Compose runtime's RememberEventDispatcher (used here only as a type).
package unnamed;

public interface Entry {
}

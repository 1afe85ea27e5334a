// Stand-in for a nested remembering list of Compose runtime's RememberEventDispatcher (used here only as a type).
package unnamed;

public interface RememberFrame {
}

// Stand-in for a library listener kept in a CallbackSet (origin not identified).
package unnamed;

public interface Listener {
}

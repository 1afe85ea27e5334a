// Stand-in for a library registration kept in a CallbackSet (origin not identified).
package unnamed;

public interface Registration {
}

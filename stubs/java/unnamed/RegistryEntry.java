// Stand-in for the entry of a registry binding (origin not identified; only passed on).
package unnamed;

public interface RegistryEntry {
}

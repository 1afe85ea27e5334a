// Stand-in for the owner of a registry binding (origin not identified; only passed on).
package unnamed;

public interface RegistryOwner {
}

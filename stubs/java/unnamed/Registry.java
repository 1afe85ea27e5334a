// Stand-in for a library registry a Compose node may accept (origin not identified).
package unnamed;

public abstract class Registry {
}

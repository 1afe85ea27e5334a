// Stand-in for a watcher a ConnectionManager keeps (origin not identified).
package unnamed;

public interface Watcher {
}

// Stand-in for the value ZipCollector hands to its task (origin not identified).
package unnamed;

public interface TaskTarget {
}

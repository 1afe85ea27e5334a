// Stand-in for Compose UI's TraversableNode: the key its traversals match nodes by (traverseKey).
package unnamed;

public interface KeyedNode {
    Object getEmptyState();
}

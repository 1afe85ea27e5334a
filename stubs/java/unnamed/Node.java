// Stand-in for Compose's Modifier.Node, used here only as a type.
package unnamed;

public abstract class Node {
}

// Stand-in for the value a traversable node carries, collected by TreeNodeVisitor (origin not identified).
package unnamed;

public interface NodeValue {
}

// Stand-in for Compose UI's CompositionLocalConsumerModifierNode (a marker: the node reads composition locals).
package unnamed;

public interface LocalsReadingNode {
}

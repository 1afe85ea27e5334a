// Stand-in for Compose UI's CompositionLocalConsumerModifierNode a local is read from.
package unnamed;

public interface SourceNode {
}

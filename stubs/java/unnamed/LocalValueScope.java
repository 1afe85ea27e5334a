// Stand-in for Compose's CompositionLocalConsumerModifierNode: a scope that reads the current value of a local.
package unnamed;

public interface LocalValueScope {
    Object currentValueOf(ProvidableLocal local);
}

// Stand-in for Compose's ProvidableCompositionLocal of the Context (LocalContext).
package unnamed;

public final class ContextLocal {
}

// Stand-in for Compose's ProvidableCompositionLocal: the key a current value is read under.
package unnamed;

public final class ProvidableLocal {
}

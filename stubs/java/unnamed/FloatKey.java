// Stand-in for a Compose SemanticsPropertyKey<Float>.
package unnamed;

public final class FloatKey {
}

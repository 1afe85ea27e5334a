// Stand-in for a Compose defaults object read by a size handler (origin not identified).
package unnamed;

public final class DefaultValue {
}

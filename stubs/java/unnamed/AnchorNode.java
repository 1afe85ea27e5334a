// Stand-in for the anchor node SuppliedFactory kind 0 creates and attaches under the scene root (origin not identified).
package unnamed;

public final class AnchorNode {
}

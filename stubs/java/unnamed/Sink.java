// Stand-in for Compose's SemanticsPropertyReceiver (the receiver of semantics blocks), used here only as a type.
package unnamed;

public interface Sink {
}

// Stand-in for a library node type, used here only as a cast source.
package unnamed;

public interface Holder {
}

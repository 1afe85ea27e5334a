// Stand-in for a library node kind, used here only as an instanceof target.
package unnamed;

public interface Leaf {
}

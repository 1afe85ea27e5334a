// Stand-in for a renamed library lookup of a value by an int.
package unnamed;

public interface IntLookup {
    Object lookup(int value);
}

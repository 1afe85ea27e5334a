// Stand-in for the Compose graphics Path of an outline.
package unnamed;

public interface OutlinePath {
}

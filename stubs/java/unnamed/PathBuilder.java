// Stand-in for the Compose graphics Path.
package unnamed;

public class PathBuilder {
}

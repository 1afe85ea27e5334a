// Stand-in for a library holder of a static marker value.
package unnamed;

public final class Markers {
    public static int VALUE;

    private Markers() {
    }
}

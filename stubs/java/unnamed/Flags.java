// Stand-in for a library holder of a static flags value.
package unnamed;

public final class Flags {
    public static int value;

    private Flags() {
    }
}

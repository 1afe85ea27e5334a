// Stand-in for the alignment lambda Arrangement.spacedBy is built with, as renamed in the build, and kotlin's
// require(false) { message } helpers beside it.
package unnamed;

public final class LayoutSupport {
    public LayoutSupport(int kind) {
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgumentWith(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}

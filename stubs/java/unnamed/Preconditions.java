// Stand-in for kotlin's error(message) / check(false) { message } as renamed in the build.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

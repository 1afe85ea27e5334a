// Stand-in for R8's outlined string concatenation (Kotlin "a" + b).
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}

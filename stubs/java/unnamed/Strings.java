// Stand-in for R8's outlined string helpers: concatenation and a data-class hash step.
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** R8's outlined hash step of a data class: (hash + value.hashCode()) * multiplier. */
    public static int mixBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}

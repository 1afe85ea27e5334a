// Stand-in for R8's outlined string helpers: concatenation, a data-class hash step and a colour field of a toString.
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

    /** Appends the colour as Compose's Color.toString writes it, then the text that follows it. */
    public static void appendColor(long color, StringBuilder sb, String next) {
        sb.append(ColorValues.toColorString(color));
        sb.append(next);
    }
}

// Stand-in for R8's outlined StringBuilder tail: append a value and a closing char, then toString.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendClosing(StringBuilder sb, Object value, char closing) {
        return sb.append(value).append(closing).toString();
    }
}

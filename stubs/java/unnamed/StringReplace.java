// Stand-in for kotlin.text.StringsKt.replace$default(String, char, char) as renamed in the build.
package unnamed;

public final class StringReplace {
    private StringReplace() {
    }

    public static String replace(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }
}

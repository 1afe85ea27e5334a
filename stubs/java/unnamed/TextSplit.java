// Stand-in for kotlin.text.StringsKt.split(CharSequence, vararg String) with the default ignoreCase and limit.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class TextSplit {
    private TextSplit() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}

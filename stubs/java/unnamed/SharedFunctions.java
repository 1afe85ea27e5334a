// Stand-in for kotlin.io.CloseableKt.closeFinally (the helper behind Closeable.use) as renamed in the build; and for foundation's
// BasicText(text, modifier, style, ..., maxLines), handed on to the material Text over the same style.
package unnamed;

import androidx.compose.ui.Modifier;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class SharedFunctions {
    private SharedFunctions() {
    }

    /** Closes [closeable]; an exception from close is added to [cause] as suppressed when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** BasicText's defaults mask (4 style, 32 softWrap, 64 maxLines, 128 minLines) read as the Text stand-in's mask. */
    public static void text(String text, Modifier modifier, TextStyleSpec style, int overflow, boolean softWrap, int maxLines, int minLines,
                            UiComposer composer, int changed, int defaults) {
        int mask = 4 | ((defaults & 32) != 0 ? 1 << 13 : 0) | ((defaults & 64) != 0 ? 1 << 14 : 0) | ((defaults & 128) != 0 ? 1 << 15 : 0)
                | ((defaults & 4) != 0 ? 1 << 17 : 0);
        TextWidget.text(text, modifier, 0L, 0L, null, 0L, null, null, 0L, overflow, softWrap, maxLines, minLines, style, composer, changed, 0, mask);
    }
}

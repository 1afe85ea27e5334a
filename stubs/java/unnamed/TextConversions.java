// Stand-in for Compose UI's TextFieldValue.toExtractedText: the whole text, the selection, single-line when it has no newline.
package unnamed;

import android.view.inputmethod.ExtractedText;

public final class TextConversions {
    private TextConversions() {
    }

    public static ExtractedText toExtractedText(Listener value) {
        ExtractedText result = new ExtractedText();
        result.text = value.annotatedString.text;
        result.startOffset = 0;
        result.partialEndOffset = value.annotatedString.text.length();
        result.partialStartOffset = -1;
        result.selectionStart = TextRange.min(value.selection);
        result.selectionEnd = TextRange.max(value.selection);
        result.flags = value.annotatedString.text.indexOf('\n') < 0 ? ExtractedText.FLAG_SINGLE_LINE : 0;
        return result;
    }
}

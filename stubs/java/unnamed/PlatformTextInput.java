// Stand-in for Compose UI's PlatformTextInputService: what a text field asks of the platform's input method.
package unnamed;

import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;

public interface PlatformTextInput {
    void startInput(Listener value, ImeOptions options, EditCommandHandler onEditCommand, ImeActionHandler onImeAction);

    void updateTextLayoutResult(Listener value, OffsetMapping offsetMapping, EditorState layoutResult, TransformCallback transform, FloatRect innerBounds, FloatRect decorationBounds);

    void requestInputStart();

    void updateState(Listener oldValue, Listener newValue);

    void showSoftwareKeyboard();

    void hideSoftwareKeyboard();

    void stopInput();

    void notifyFocusedRect(FloatRect rect);
}

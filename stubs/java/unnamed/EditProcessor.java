// Stand-in for Compose UI's CursorAnchorInfoController: the latest text-field value and layout it builds CursorAnchorInfo from.
// Building and sending the CursorAnchorInfo is the library's and is not reproduced; update() does nothing without a monitor.
package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

public final class EditProcessor {
    public final Object lock = new Object();
    public final PositionCalculator positionCalculator;
    public final BiometricManagerWrapper inputMethodManager;
    public Listener textFieldValue;
    public OffsetMapping offsetMapping;
    public EditorState textLayoutResult;
    public TransformCallback transform;
    public FloatRect innerBounds;
    public FloatRect decorationBounds;
    public boolean monitorEnabled;
    public boolean hasPendingRequest;

    public EditProcessor(PositionCalculator positionCalculator, BiometricManagerWrapper inputMethodManager) {
        this.positionCalculator = positionCalculator;
        this.inputMethodManager = inputMethodManager;
    }

    /**
     * Does nothing even when monitorEnabled is set.
     */
    public void update() {
    }
}

// Stand-in for Compose UI's RecordingInputConnection as the text input service updates it.
package unnamed;

public final class SessionRef {
    public Listener textFieldValue;
    public boolean active;
    public boolean monitorExtractedText;
    public int extractedTextToken;
}

// Stand-in for Compose's TextFieldValue (text, selection as a packed TextRange, composition or null). Also the type of a listener a
// library CallbackSet removes (DispatchFunction kind 19), which only casts to it.
package unnamed;

public class Listener {
    public final AnnotatedString annotatedString;
    public final long selection;
    public final TextRange composition;

    /** TextFieldValue(text, selection) with the composition left at its default (mask bit 4): none. */
    public Listener(int mask, String text, long selection) {
        this.annotatedString = new AnnotatedString(text);
        // Not clamped to the text length, unlike TextFieldValue.
        this.selection = selection;
        this.composition = null;
    }
}

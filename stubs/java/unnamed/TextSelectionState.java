// Stand-in for Compose foundation's LegacyTextFieldState (with its TextFieldSelectionManager role) as selection code reads it: enabled,
// the current value's text, and the text layout once there is one.
package unnamed;

public abstract class TextSelectionState {
    public LayoutHolder layoutHolder;

    public abstract boolean isEnabled();

    public abstract Value getValue();

    public interface LayoutHolder {
        Object getLayout();
    }

    public static final class Value {
        public final AnnotatedString content;

        public Value(AnnotatedString content) {
            this.content = content;
        }
    }
}

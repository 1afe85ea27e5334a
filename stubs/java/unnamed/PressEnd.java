// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release as renamed in the build.
package unnamed;

public class PressEnd implements UserInteraction {
    /** The press this one releases. */
    public final PressStart press;

    public PressEnd(PressStart press) {
        this.press = press;
    }
}

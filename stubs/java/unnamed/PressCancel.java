// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel as renamed in the build.
package unnamed;

public class PressCancel implements UserInteraction {
    /** The press this one cancels. */
    public final PressStart press;

    public PressCancel(PressStart press) {
        this.press = press;
    }
}

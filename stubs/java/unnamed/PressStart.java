// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press as renamed in the build.
package unnamed;

public class PressStart implements UserInteraction {
    /** The packed Offset where the press happened. */
    public final long pressPosition;

    public PressStart(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}

// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Unfocus as renamed in the build.
package unnamed;

public class FocusLost implements UserInteraction {
    /** The focus this one ends. */
    public final FocusGained focus;

    public FocusLost(FocusGained focus) {
        this.focus = focus;
    }
}

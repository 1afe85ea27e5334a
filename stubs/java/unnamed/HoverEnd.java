// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Exit as renamed in the build.
package unnamed;

public class HoverEnd implements UserInteraction {
    /** The hover this one ends. */
    public final HoverStart hover;

    public HoverEnd(HoverStart hover) {
        this.hover = hover;
    }
}

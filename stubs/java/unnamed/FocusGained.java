// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Focus as renamed in the build.
package unnamed;

public class FocusGained implements UserInteraction {
}

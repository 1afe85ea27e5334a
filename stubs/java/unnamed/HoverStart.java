// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Enter as renamed in the build.
package unnamed;

public class HoverStart implements UserInteraction {
}

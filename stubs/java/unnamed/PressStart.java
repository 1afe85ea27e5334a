// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press as renamed in the build.
package unnamed;

public class PressStart implements UserInteraction {
}

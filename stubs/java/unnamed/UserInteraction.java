// Stand-in for androidx.compose.foundation.interaction.Interaction as renamed in the build.
package unnamed;

public interface UserInteraction {
}

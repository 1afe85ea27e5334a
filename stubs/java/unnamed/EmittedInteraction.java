// Stand-in for a Compose foundation Interaction (press/focus/drag), used only as a type.
package unnamed;

public interface EmittedInteraction {
}

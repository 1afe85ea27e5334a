// Stand-in for a second Compose foundation Interaction type, used only as a type.
package unnamed;

public interface InteractionRecord {
}

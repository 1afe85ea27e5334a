// Stand-in for Compose's SetSelectionCommand edit command: used as a type only.
package unnamed;

public final class SetSelectionCommand implements EditCommand {
}

// Stand-in for Compose's DeleteSurroundingTextCommand edit command: used as a type only.
package unnamed;

public final class DeleteSurroundingTextCommand implements EditCommand {
}

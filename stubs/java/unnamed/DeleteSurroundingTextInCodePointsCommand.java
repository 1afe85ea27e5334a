// Stand-in for Compose's DeleteSurroundingTextInCodePointsCommand edit command: used as a type only.
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements EditCommand {
}

// Stand-in for Compose's DeleteAllCommand edit command: used as a type only.
package unnamed;

public final class DeleteAllCommand implements EditCommand {
}

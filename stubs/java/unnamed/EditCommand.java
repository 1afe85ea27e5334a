// Stand-in for Compose's text input EditCommand: used as a type only.
package unnamed;

public interface EditCommand {
}

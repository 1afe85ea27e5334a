// Stand-in for Compose's FinishComposingTextCommand edit command: used as a type only.
package unnamed;

public final class FinishComposingTextCommand implements EditCommand {
}

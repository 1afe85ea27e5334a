// Stand-in for Compose's SetComposingRegionCommand edit command: used as a type only.
package unnamed;

public final class SetComposingRegionCommand implements EditCommand {
}

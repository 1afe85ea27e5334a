// Stand-in for a Compose text-toolbar state, created fresh by DefaultValueFactory kind 26.
package unnamed;

public final class TextToolbarState {
    public TextToolbarState() {
    }
}

// Stand-in for the Compose SemanticsActions keys (the click action).
package unnamed;

public final class ActionKeys {
    public static final Object click = new Object();

    private ActionKeys() {
    }
}

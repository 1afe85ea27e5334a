// Stand-in for the traverse key of Compose foundation's TextContextMenuDataNode (its TraverseKey companion object).
package unnamed;

public final class EmptyKey {
    public static final EmptyKey instance = new EmptyKey();

    private EmptyKey() {
    }
}

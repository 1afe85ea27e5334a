// Stand-in for Compose foundation's SelectionHandleInfoKey (a semantics property key).
package unnamed;

public final class SelectionHandles {
    public static final Object handleInfoKey = "SelectionHandleInfo";

    private SelectionHandles() {
    }
}

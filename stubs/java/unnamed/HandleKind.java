// Stand-in for Compose foundation's Handle (selection handle kind).
package unnamed;

public enum HandleKind {
    Cursor
}

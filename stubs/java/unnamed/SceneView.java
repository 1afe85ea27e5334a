// Stand-in for the view argument of the TextContextMenuDataNode traversal lambda (dropped; used here only as a type).
package unnamed;

public interface SceneView {
}

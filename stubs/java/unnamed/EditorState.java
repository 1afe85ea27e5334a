// Stand-in for a library editor/text-layout state, used only as a type.
package unnamed;

public interface EditorState {
}

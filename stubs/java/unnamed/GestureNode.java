// Stand-in for a Compose pointer-input node: the scope it was given and the inner scope its block runs in.
package unnamed;

public interface GestureNode {
    GestureScope getScope();

    void setScope(GestureScope scope);

    Object getInnerScope();
}

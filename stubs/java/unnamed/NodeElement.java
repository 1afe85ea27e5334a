// Stand-in for Compose UI's ModifierNodeElement: creates its node and updates one it created before.
package unnamed;

public abstract class NodeElement {
    public abstract Node create();

    public abstract void update(Node node);
}

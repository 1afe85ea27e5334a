// Stand-in for compose-foundation's SelectionRegistrarImpl, created fresh by DefaultValueFactory kind 12.
package unnamed;

public final class SelectionRegistry {
    public SelectionRegistry() {
    }
}

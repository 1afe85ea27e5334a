// Stand-in for the data lambda a text context-menu data node holds (used here only as a type).
package unnamed;

public interface StateRef {
}

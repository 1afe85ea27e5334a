// Stand-in for a library subscriber type, used here only as a lambda argument type.
package unnamed;

public interface EventSubscriber {
}

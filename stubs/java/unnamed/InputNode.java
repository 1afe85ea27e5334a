// Stand-in for a Compose node asked during a traversal whether it handles an event or accepts a registry.
package unnamed;

public interface InputNode {
    boolean handles(EventType event);

    boolean accepts(Registry registry);
}

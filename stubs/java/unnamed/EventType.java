// Stand-in for an event kind a Compose node traversal asks nodes about (origin not identified).
package unnamed;

public interface EventType {
}

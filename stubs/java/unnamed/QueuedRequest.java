// Stand-in for a Compose foundation bring-into-view request.
package unnamed;

public interface QueuedRequest {
}

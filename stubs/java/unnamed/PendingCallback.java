// Stand-in for the Runnable a HandlerContext posts to resume a delayed coroutine.
package unnamed;

public interface PendingCallback extends Runnable {
}

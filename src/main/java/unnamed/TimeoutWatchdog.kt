/*
 * Schedules WatchedTimeout nodes in one shared heap that a single daemon thread watches. enqueue
 * inserts a node and wakes the waiter when the node becomes the head. awaitNextTask hands back the
 * next expired node, null to loop again, or the idle sentinel.
 */
package unnamed

import java.util.concurrent.TimeUnit

public class TimeoutWatchdog {
  public companion object {
    @JvmStatic
    public fun enqueue(watchdog: TimeoutWatchdog, node: WatchedTimeout): Unit {
      // The first enqueue creates the idle sentinel and starts the daemon thread; later calls skip
      // this step.
      if (WatchedTimeout.`access$getIdleSentinel$cp`() == null) {
        WatchedTimeout.`access$setIdleSentinel$cp`(WatchedTimeout())
        val thread: Thread = WatchdogThread("Okio Watchdog")
        thread.isDaemon = true
        thread.start()
      }
      WatchedTimeout.`setTimeoutAt$okio$default`(node, 0L, 1, null)
      val queue = WatchedTimeout.`access$getQueue$cp`()
      val size = queue.size + 1
      queue.size = size
      val nodes = queue.nodes
      // The heap is 1-based, so grow once the last slot is reached.
      if (size == nodes.size) {
        val grown = arrayOfNulls<WatchedTimeout>(size * 2)
        nodes.copyInto(grown)
        queue.nodes = grown
      }
      queue.siftUp(node, size)
      // Only a new head can shorten the current wait, so only then is the waiter signalled.
      if (node.index == 1) {
        WatchedTimeout.`access$getCondition$cp`().signal()
      }
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    public fun awaitNextTask(): WatchedTimeout? {
      val task: WatchedTimeout? = WatchedTimeout.`access$getQueue$cp`().nodes[1]
      if (task == null) {
        val startNanos: Long = System.nanoTime()
        WatchedTimeout.`access$getCondition$cp`().await(WatchedTimeout.`access$getIDLE_TIMEOUT_MILLIS$cp`(), TimeUnit.MILLISECONDS)
        // Null lets the caller loop when a node has arrived or the wait ended early. The sentinel
        // is returned only after a full idle period with nothing queued.
        return if (WatchedTimeout.`access$getQueue$cp`().nodes[1] == null && System.nanoTime() - startNanos >= WatchedTimeout.`access$getIDLE_TIMEOUT_NANOS$cp`()) WatchedTimeout.`access$getIdleSentinel$cp`() else null
      }
      val waitNanos: Long = task.`remainingNanos$okio`(System.nanoTime())
      return when {
        // For example, with 5 ms left it waits up to 5 ms and returns null, so the head is read
        // again.
        waitNanos > 0L -> {
          WatchedTimeout.`access$getCondition$cp`().await(waitNanos, TimeUnit.NANOSECONDS)
          null
        }
        else -> {
          WatchedTimeout.`access$getQueue$cp`().remove(task)
          WatchedTimeout.`access$setState$p`(task, 2)
          task
        }
      }
    }
  }
}

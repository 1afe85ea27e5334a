// Stand-in for okio's AsyncTimeout as its watchdog (TimeoutWatchdog, the heap-queue okio) reads it: the companion's idle sentinel,
// queue, condition and idle timeouts, and a node's deadline, heap index and state. The okio on the classpath (3.6) keeps a list instead.
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class WatchedTimeout {
    private static final ReentrantLock lock = new ReentrantLock();
    private static final Condition condition = lock.newCondition();
    private static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    private static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    private static final TimeoutQueue queue = new TimeoutQueue();
    private static WatchedTimeout idleSentinel;

    /** Nanoseconds this timeout allows from the moment it is queued. */
    public long timeoutNanos;
    long timeoutAt;
    public int index;
    private int state;

    public static WatchedTimeout access$getIdleSentinel$cp() {
        return idleSentinel;
    }

    public static void access$setIdleSentinel$cp(WatchedTimeout sentinel) {
        idleSentinel = sentinel;
    }

    public static TimeoutQueue access$getQueue$cp() {
        return queue;
    }

    public static Condition access$getCondition$cp() {
        return condition;
    }

    public static long access$getIDLE_TIMEOUT_MILLIS$cp() {
        return IDLE_TIMEOUT_MILLIS;
    }

    public static long access$getIDLE_TIMEOUT_NANOS$cp() {
        return IDLE_TIMEOUT_NANOS;
    }

    public static void access$setState$p(WatchedTimeout node, int state) {
        node.state = state;
    }

    /** setTimeoutAt(now = System.nanoTime()): bit 0 of mask asks for the default. */
    public static void setTimeoutAt$okio$default(WatchedTimeout node, long now, int mask, Object marker) {
        node.timeoutAt = ((mask & 1) != 0 ? System.nanoTime() : now) + node.timeoutNanos;
    }

    public long remainingNanos$okio(long now) {
        return timeoutAt - now;
    }
}

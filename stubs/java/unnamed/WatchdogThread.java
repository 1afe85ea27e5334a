// Stand-in for okio's AsyncTimeout.Watchdog thread, started by TimeoutWatchdog.enqueue (the timed-out callbacks belong to the AsyncTimeout subclasses it would notify).
package unnamed;

public final class WatchdogThread extends Thread {
    /**
     * Not a daemon and has no run loop, unlike okio's watchdog.
     */
    public WatchdogThread(String name) {
        super(name);
    }
}

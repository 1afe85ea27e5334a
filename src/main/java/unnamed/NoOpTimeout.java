/*
 * An okio Timeout that ignores every deadline and timeout: both setters return this unchanged, and
 * throwIfReached never throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okio.Timeout;

public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        unit.getClass();
        return this;
    }
}

// Stand-in for an R8-merged Executor (kind 2: androidx's HandlerExecutor, which posts each task to its Handler).
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    private final int kind;
    private final Handler handler;

    public HandlerExecutor(int kind, Handler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (kind != 2) {
            throw new IllegalArgumentException("HandlerExecutor kind " + kind);
        }
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}

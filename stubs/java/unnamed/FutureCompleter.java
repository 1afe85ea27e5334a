// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: completes its future, over a java.util.concurrent.CompletableFuture.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class FutureCompleter {
    public Object key;
    public SafeFuture future = new SafeFuture();
    public Object cancellationSignal;
    public boolean cancelled;

    public boolean set(Object value) {
        SafeFuture f = future;
        return f != null && f.delegate.complete(value);
    }

    public boolean setException(Throwable error) {
        SafeFuture f = future;
        return f != null && f.delegate.completeExceptionally(error);
    }

    /** The adapter's SafeFuture: the future the caller holds. */
    public static final class SafeFuture {
        public final CompletableFuture<Object> delegate = new CompletableFuture<>();
    }
}

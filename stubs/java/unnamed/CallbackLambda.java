// Stand-in for R8-merged one-argument lambdas (kind: 28 WorkManager's constraint-state listener, 7 Compose bringIntoView cancel handler, 18 Compose drag pointer callback).
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class CallbackLambda implements Function1<Object, Object> {
    private final Object first;
    private final int kind;
    private final Object second;

    public CallbackLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 28:
                // A state arrived: the timeout job is no longer needed, and the state goes to the producer.
                ((Job) first).cancel((CancellationException) null);
                ((ProducerCoroutine) second).trySend(value);
                return Unit.INSTANCE;
            case 7:
                // The request was cancelled: it leaves the queue.
                ((ScrollIntoViewNode.RequestQueue) first).getVector().remove(second);
                return Unit.INSTANCE;
            case 18:
                // Throws, where Compose's callback handles the drag event.
                throw new UnsupportedOperationException("Compose drag pointer-input callback (no Compose runtime)");
            default:
                throw new IllegalArgumentException("CallbackLambda kind " + kind);
        }
    }
}

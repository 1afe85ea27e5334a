// Stand-in for Room's runBlockingUninterruptible launch block (kind 24 of its merged suspend-lambda class) as renamed in the build: runs the block and completes the job with its outcome, `job.completeWith(runCatching { block() })`.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ForwardingBlock extends SuspendBlock implements Function2 {
    public final JobCore job;
    public final Function2 block;
    public final int kind;
    public Object receiver;
    public int label;

    public ForwardingBlock(JobCore job, Function2 block, Continuation completion, int kind) {
        super(2, completion);
        this.job = job;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ForwardingBlock copy = new ForwardingBlock(job, block, completion, kind);
        copy.receiver = value;
        return copy;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ForwardingBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object outcome;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                try {
                    outcome = block.invoke(receiver, this);
                } catch (Throwable e) {
                    outcome = ResultBridge.failure(e);
                }
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                outcome = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Throwable failure = ResultBridge.exceptionOrNull(outcome);
        if (failure != null) {
            job.completeExceptionally(failure);
        } else {
            job.complete(outcome);
        }
        return Unit.INSTANCE;
    }
}

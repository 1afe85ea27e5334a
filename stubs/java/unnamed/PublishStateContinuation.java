// Stand-in for Room's runBlockingUninterruptible wait block (kind 15 of its merged suspend-lambda class) as renamed in the build: `{ job.await() }`.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PublishStateContinuation extends SuspendBlock implements Function2 {
    public final JobCore job;
    public final int kind;
    public int label;

    public PublishStateContinuation(JobCore job, Continuation completion, int kind) {
        super(2, completion);
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PublishStateContinuation(job, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PublishStateContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                // Either COROUTINE_SUSPENDED (resumed later in case 1) or the value at once.
                return job.await(this);
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

// Stand-in for the suspend block a single-slot job runner launches in place of the previous job (unidentified library lambda, kind 16 of its merged class): cancels and joins the previous job.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class JobLauncherBlock extends SuspendBlock implements Function2 {
    public final TaskJob previous;
    public final SingleJobRunner runner;
    public final int kind;
    public int label;

    public JobLauncherBlock(TaskJob previous, SingleJobRunner runner, Continuation completion, int kind) {
        super(2, completion);
        this.previous = previous;
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new JobLauncherBlock(previous, runner, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((JobLauncherBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Job job = previous != null ? previous.getJob() : null;
                if (job != null) {
                    label = 1;
                    Object joined = JobKt.cancelAndJoin(job, this);
                    if (joined == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return joined;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

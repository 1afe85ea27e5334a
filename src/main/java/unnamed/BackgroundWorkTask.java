/*
 * Runs one of six coroutine bodies picked by kind. Kind 0 swaps a newly launched job into a
 * SingleJobRunner. Kind 1 stops PositionPingService when the auth state is not authenticated. Kind
 * 2 makes sure the tour_updates notification channel exists and asks for notification permission.
 * Kind 3 runs an HTTP request through a PocketBaseClient, kind 4 reads a file into a result, and
 * any other kind runs a block on a fresh job while blocking the thread. create copies the captured
 * receiver and argument into a fresh instance, and invoke builds one through create and runs
 * invokeSuspend at once.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.compose.runtime.MutableState;

import ca.ralvebex.driver.location.PositionPingService;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import okhttp3.Request;
import okhttp3.Response;

public final class BackgroundWorkTask extends SuspendBlock implements Function2 {

    /**
     * Picks the body in create, invoke and invokeSuspend; create maps every value above 4 to 5, so
     * all of them take the default branch.
     */
    public final int kind;
    public final Object argument;
    /**
     * Kinds 1 to 3 keep the Context or client captured here; for kinds 0, 4 and 5, create
     * overwrites it with the coroutine scope passed as value.
     */
    public Object receiver;

    public BackgroundWorkTask(Object receiver, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Leaves receiver null; create sets it to the scope right after construction.
     */
    public BackgroundWorkTask(Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Takes the current job out of runner.currentJob and launches a new one whose JobLauncherBlock
     * receives the previous job, then tries to publish the new job. The compare-and-set loop
     * repeats only while the slot is still null. It returns true once the new job is stored, and
     * false if another caller stored a job between getAndSet and compareAndSet.
     */
    private static final boolean replaceJob(SingleJobRunner runner, CoroutineScope scope) {
        TaskJob previous = (TaskJob) runner.currentJob.getAndSet(null);
        AtomicReference currentJob = runner.currentJob;
        LaunchedCoroutine job = CoroutineLauncher.launch(scope, null, null, new JobLauncherBlock(previous, runner, null, 16), 3);
        do {
            if (currentJob.compareAndSet(null, job)) {
                return true;
            }
        } while (currentJob.get() == null);
        return false;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                BackgroundWorkTask task = new BackgroundWorkTask((SingleJobRunner) argument, continuation, 0);
                task.receiver = value;
                return task;
            }
            case 1:
                return new BackgroundWorkTask((Context) receiver, (MutableState) argument, continuation, 1);
            case 2:
                return new BackgroundWorkTask((Context) receiver, (PermissionLauncher) argument, continuation, 2);
            case 3:
                return new BackgroundWorkTask((PocketBaseClient) receiver, (Request) argument, continuation, 3);
            case 4: {
                BackgroundWorkTask task = new BackgroundWorkTask((File) argument, continuation, 4);
                task.receiver = value;
                return task;
            }
            default: {
                BackgroundWorkTask task = new BackgroundWorkTask((Function2) argument, continuation, 5);
                task.receiver = value;
                return task;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (kind) {
            case 0: {
                return ((BackgroundWorkTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                BackgroundWorkTask task = (BackgroundWorkTask) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                BackgroundWorkTask task = (BackgroundWorkTask) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                return ((BackgroundWorkTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((BackgroundWorkTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((BackgroundWorkTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        try {
            Unit unit = Unit.INSTANCE;
            Object result = null;
            switch (kind) {
                case 0: {
                    // Rethrows if the resume value is a failed Result; every branch does this
                    // before its work.
                    ResultKt.throwOnFailure(resumeResult);
                    return Boolean.valueOf(replaceJob((SingleJobRunner) argument, (CoroutineScope) receiver));
                }
                case 1: {
                    ResultKt.throwOnFailure(resumeResult);
                    // Only an unauthenticated AuthUiState stops the location ping service; an
                    // authenticated one leaves it running.
                    if (!((AuthUiState) ((MutableState) argument).getValue()).isAuthenticated) {
                        int i = PositionPingService.DEFAULT_FLAGS;
                        Context context = (Context) receiver;
                        context.stopService(new Intent(context, PositionPingService.class));
                    }
                    return unit;
                }
                case 2: {
                    ResultKt.throwOnFailure(resumeResult);
                    Context context = (Context) receiver;
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                    // The channel is created only when it is missing, so repeated runs don't
                    // replace an existing one.
                    if (notificationManager.getNotificationChannel("tour_updates") == null) {
                        NotificationChannel notificationChannel = new NotificationChannel("tour_updates", context.getString(2131624287), 4);
                        notificationChannel.setDescription(context.getString(2131624286));
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 33 and later the request is launched only while POST_NOTIFICATIONS is
                    // not granted; earlier versions skip it.
                    if (sdkInt >= 33 && sdkInt >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                        ((PermissionLauncher) argument).launch("android.permission.POST_NOTIFICATIONS");
                    }
                    return unit;
                }
                case 3: {
                    PocketBaseClient client = (PocketBaseClient) receiver;
                    ResultKt.throwOnFailure(resumeResult);
                    try {
                        // The body is read before the status check so that errors can carry it.
                        // For example, a 500 reply becomes HttpException(500, body), a 401 first
                        // calls the auth-failure callback when one is set, and a 404 maps to
                        // NotFoundException.
                        Response response = client.httpClient.newCall((Request) argument).execute();
                        String body;
                        try {
                            body = response.body().string();
                            int code = response.code();
                            if (200 > code || code >= 300) {
                                if (code != 401) {
                                    if (code != 404) {
                                        throw new HttpException(code, body);
                                    }
                                    throw NotFoundException.INSTANCE;
                                }
                                Function0 onUnauthorized = client.getOnAuthFailure();
                                if (onUnauthorized != null) {
                                    onUnauthorized.invoke();
                                }
                                throw UnauthorizedException.INSTANCE;
                            }
                        } catch (Throwable t) {
                            // Closes the response on any failure inside, including the status
                            // exceptions thrown above, before rethrowing.
                            SharedFunctions.closeFinally(response, t);
                            throw t;
                        }
                        // On success the response is closed only after the body string has been
                        // read, and that string is returned.
                        response.close();
                        return body;
                    } catch (ApiException e) {
                        throw e;
                    } catch (IOException e) {
                        // I/O failures from the call or the body read are wrapped in
                        // NetworkException, while ApiException passes through unchanged.
                        throw new NetworkException(e);
                    }
                }
                case 4: {
                    CoroutineScope scope = (CoroutineScope) receiver;
                    ResultKt.throwOnFailure(resumeResult);
                    File file = (File) argument;
                    Object value;
                    try {
                        // Any Throwable from reading is kept as a FailureValue inside the returned
                        // ResultValue, so the caller gets a result rather than an exception.
                        value = TimeConverters.readFile(file);
                    } catch (Throwable e) {
                        value = new FailureValue(e);
                    }
                    return new ResultValue(value);
                }
                default: {
                    ResultKt.throwOnFailure(resumeResult);
                    CoroutineContext context = ((CoroutineScope) receiver).getCoroutineContext();
                    TimeConverters key = TimeConverters.KEY;
                    // The dispatcher is looked up in the caller's scope under TimeConverters.KEY
                    // and used both to start the block and to wait on it.
                    ContextDispatcher dispatcher = (ContextDispatcher) context.get(key);
                    // The block's job is created with a null parent rather than under the scope's
                    // job.
                    JobCore job = new SimpleJob(true);
                    job.initParentJob(null);
                    ForwardingBlock block = new ForwardingBlock(job, (Function2) argument, null, 24);
                    CoroutineContext combined = CommonFunctions.combineContext(EmptyCoroutineContext.INSTANCE, dispatcher, true);
                    SchedulerDispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
                    // Adds the default dispatcher only when the combined context is not already it
                    // and has no element under KEY.
                    CoroutineContext startContext = combined != defaultDispatcher && combined.get(key) == null ? combined.plus(defaultDispatcher) : combined;
                    BaseCoroutine coroutine = new LaunchedCoroutine(startContext, true);
                    // UNDISPATCHED start runs the block on this thread until its first suspension,
                    // before the wait loop below.
                    coroutine.start(CoroutineStart.UNDISPATCHED, coroutine, block);
                    // Blocks the current thread until the job has finished.
                    while (job.getState() instanceof IncompleteState) {
                        try {
                            // An InterruptedException restarts the wait while the job is still
                            // incomplete; otherwise the joinBlocking result is returned directly.
                            result = CoroutineLauncher.joinBlocking(dispatcher, new PublishStateContinuation(job, null, 15));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return result;
                    }
                    // Reached once a loop check finds the job complete, either at once or after an
                    // interrupted wait. A failed state rethrows its cause, and any other state is
                    // unboxed into the result.
                    Object state = job.getState();
                    if (!(state instanceof IncompleteState)) {
                        if (state instanceof FailedState) {
                            throw ((FailedState) state).cause;
                        }
                        result = RuntimeHelpers.unboxState(state);
                    } else {
                        Preconditions.fail("This job has not completed yet");
                    }
                    return result;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws thrown unchanged, checked exceptions included, because the cast to the erased T is
     * not checked at run time; the RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

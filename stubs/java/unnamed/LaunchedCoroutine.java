// Stand-in for kotlinx.coroutines.StandaloneCoroutine (the Job that launch returns) as renamed in the build.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public class LaunchedCoroutine extends BaseCoroutine implements TaskJob {
    public LaunchedCoroutine(CoroutineContext context, boolean active) {
        super(context, active);
    }

    @Override
    public Job getJob() {
        return job;
    }
}

// Stand-in for kotlinx.coroutines.Job as renamed in the build (the job kept in a single-job slot).
package unnamed;

import kotlinx.coroutines.Job;

public interface TaskJob {
    /** The running kotlinx job, or null before it was started. */
    Job getJob();
}

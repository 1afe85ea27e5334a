// Stand-in for a single-slot job holder (an AtomicReference<Job?> owner, unidentified library class) as renamed in the build.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class SingleJobRunner {
    /** The job now in the slot, or null. */
    public final AtomicReference<TaskJob> currentJob = new AtomicReference<>();
}

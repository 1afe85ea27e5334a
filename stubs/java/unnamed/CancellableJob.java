// Stand-in for a kotlinx.coroutines Job held by a completion handler: hands cancel on to Job.
package unnamed;

import kotlinx.coroutines.Job;

public interface CancellableJob extends Job {
}

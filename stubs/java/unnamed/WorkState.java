// Stand-in for androidx.work.WorkInfo.State: the state of a work spec, in the order its stored int follows.
package unnamed;

public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}

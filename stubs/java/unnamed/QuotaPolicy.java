// Stand-in for androidx.work.OutOfQuotaPolicy, in the order its stored int follows.
package unnamed;

public enum QuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}

// Stand-in for androidx.work.BackoffPolicy, in the order its stored int follows.
package unnamed;

public enum BackoffMode {
    EXPONENTIAL, LINEAR
}

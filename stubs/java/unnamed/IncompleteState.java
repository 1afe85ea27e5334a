// Stand-in for kotlinx.coroutines.Incomplete (a job state that has not finished) as renamed in the build.
package unnamed;

public interface IncompleteState {
}

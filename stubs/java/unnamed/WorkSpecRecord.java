// Stand-in for androidx.work.impl.model.WorkSpec, a type of WorkerWrapper.Builder's parameters.
package unnamed;

public interface WorkSpecRecord {
}

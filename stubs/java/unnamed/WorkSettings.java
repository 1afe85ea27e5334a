// Stand-in for androidx.work.Configuration, a type of WorkerWrapper.Builder's parameters.
package unnamed;

public interface WorkSettings {
}

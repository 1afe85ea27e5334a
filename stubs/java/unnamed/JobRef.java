// Stand-in for the job a LoadingController keeps (kotlinx Job; only stored).
package unnamed;

public interface JobRef {
}

// Stand-in for the scrollable state a LoadingController drives (origin not identified; only null-checked).
package unnamed;

public interface DataSource {
}

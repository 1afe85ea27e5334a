// Stand-in for a library pending task, a Completable that is cancelled before its result is delivered.
package unnamed;

public interface CompletableTask extends Completable {
}

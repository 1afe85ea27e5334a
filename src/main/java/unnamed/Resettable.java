/*
 * Extends Disposable with a reset operation that implementers provide.
 */
package unnamed;

public interface Resettable extends Disposable {
    void reset();
}

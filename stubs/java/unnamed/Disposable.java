// Stand-in for the disposable interface that Resettable extends (origin not identified; nothing calls its members).
package unnamed;

public interface Disposable {
}

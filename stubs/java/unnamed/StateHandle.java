// Stand-in for the state holder a StateWaiter.await frame (SuspendState) keeps (origin not identified).
package unnamed;

public interface StateHandle {
}

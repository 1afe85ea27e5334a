// Stand-in for the event a CallbackOwner passes on (origin not identified).
package unnamed;

public interface CallbackEvent {
}

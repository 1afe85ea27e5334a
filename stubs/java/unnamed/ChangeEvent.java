// Stand-in for the event a ChangeNotifier passes on (origin not identified).
package unnamed;

public interface ChangeEvent {
}

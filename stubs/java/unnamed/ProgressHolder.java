// Stand-in for a Compose component that holds a track state updated when its size changes.
package unnamed;

public class ProgressHolder {
    public ProgressState state;
}

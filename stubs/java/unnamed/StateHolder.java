// Stand-in for a Compose state holder read by a snapshotFlow source.
package unnamed;

public interface StateHolder {
    Object getValue();
}

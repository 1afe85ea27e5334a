// Stand-in for the Compose state a dynamic value holder wraps (its value is read through the holder).
package unnamed;

public interface SourceState {
    Object getValue();
}

// Stand-in for a Compose pointer-input value handed to the drag callback, used only as a type.
package unnamed;

public interface TouchInput {
}

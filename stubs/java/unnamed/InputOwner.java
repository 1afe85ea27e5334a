// Stand-in for Compose UI's Owner as a text-input session starts on it.
package unnamed;

public interface InputOwner {
}

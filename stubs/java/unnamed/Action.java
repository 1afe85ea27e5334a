// Stand-in for a library no-argument callback (a Kotlin () -> Unit).
package unnamed;

public interface Action {
    void invoke();
}

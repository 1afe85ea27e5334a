// Stand-in for the optional "emitted" callback run after a Compose interaction is emitted.
package unnamed;

public interface DoneCallback {
    void run();
}

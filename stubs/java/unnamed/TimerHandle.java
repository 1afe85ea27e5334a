// Stand-in for a library timer that can be stopped.
package unnamed;

public interface TimerHandle {
    void stop();
}

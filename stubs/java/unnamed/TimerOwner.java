// Stand-in for a library object that owns a running timer.
package unnamed;

public class TimerOwner {
    public TimerHandle timer;
}

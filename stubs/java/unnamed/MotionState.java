// Stand-in for the running total a scroll animation keeps between frames (origin not identified).
package unnamed;

public interface MotionState {
}

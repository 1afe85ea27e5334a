// Stand-in for Compose foundation's ScrollScope, the receiver of an animated scroll.
package unnamed;

public interface MotionScope {
}

// Stand-in for Compose foundation's ScrollScope a fling scrolls (used here only as a type).
package unnamed;

public interface ScrollReceiver {
}

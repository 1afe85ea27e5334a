// Stand-in for the animation info a fragment animation effect reads (isVisibilityUnchanged).
package unnamed;

public interface ViewController {
    boolean isPending();
}

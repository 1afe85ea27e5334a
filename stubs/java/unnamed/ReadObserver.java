// Stand-in for Compose UI's ObserverModifierNode together with the node's onAttach: both re-read the node's state under observation.
package unnamed;

public interface ReadObserver {
    /** onAttach. */
    void onResumeRefresh();

    /** onObservedReadsChanged. */
    void onInvalidateRefresh();
}

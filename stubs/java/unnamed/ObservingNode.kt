// Stand-in for Compose UI's ObserverModifierNode: onReset is its onObservedReadsChanged.
package unnamed

interface ObservingNode {
    fun onReset()
}

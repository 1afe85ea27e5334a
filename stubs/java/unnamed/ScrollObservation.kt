// Stand-in for Compose UI's ScrollObservationScope: the scroll ranges of a semantics node and their last values.
package unnamed

class ScrollObservation(
    @JvmField val semanticsNodeId: Int,
    @JvmField val horizontalRange: Range?,
    @JvmField val verticalRange: Range?,
) {
    @JvmField
    var oldXValue: Float? = null

    @JvmField
    var oldYValue: Float? = null

    /** ScrollAxisRange: the current scroll value, read through a function. */
    class Range(@JvmField val value: () -> Any?)
}

// Stand-in for runAnimation's per-frame lambda (copy the frame into the animatable, clamp to its bounds, call the block); its body is
// the library's and is not reproduced.
package unnamed

class FrameCallback(
    private val animatedValue: AnimatedValue,
    private val snapshot: AnimationSnapshot,
    private val block: Function1<*, *>?,
    private val bound: BoundFlag,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Always throws here, unlike the library lambda, which updates the animatable.
     */
    override fun invoke(frame: Any?): Unit = throw UnsupportedOperationException("FrameCallback: library internal")
}

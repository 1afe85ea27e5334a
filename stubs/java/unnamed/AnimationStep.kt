// Stand-in for the per-frame scroll lambda of an animated scroll (scrollBy the change since the last frame); its body is the library's and is not reproduced.
package unnamed

class AnimationStep(private val state: MotionState, private val axis: AxisController, private val scope: MotionScope, private val kind: Int) : (Float, Float) -> Unit {
    /**
     * Throws, unlike the library lambda, which scrolls.
     */
    override fun invoke(value: Float, velocity: Float): Unit = throw UnsupportedOperationException("AnimationStep: library internal")
}

// Stand-in for the fling's per-frame lambda (scrollBy the change, cancel when not all of it was consumed); its body is the library's
// and is not reproduced.
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

class AnimationFrameCallback(
    private val last: Ref.FloatRef,
    private val scope: ScrollScope,
    private val remaining: Ref.FloatRef,
    private val owner: FlingHandler,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(frame: Any?): Unit = throw UnsupportedOperationException("AnimationFrameCallback: library internal")
}

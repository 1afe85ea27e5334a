// Stand-in for foundation's MutableInteractionSource as renamed in the build: the interactions of one button, as
// the build's interaction types.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class InteractionSource {
    /**
     * A full buffer suspends emit here; the library's source drops the oldest instead.
     */
    @JvmField
    val interactions = MutableSharedFlow<UserInteraction>(extraBufferCapacity = 16)
}

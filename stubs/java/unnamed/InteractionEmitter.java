// Stand-in for Compose foundation's MutableInteractionSource: emit an interaction (explicit continuation).
package unnamed;

import kotlin.coroutines.Continuation;

public interface InteractionEmitter {
    Object emit(Object interaction, Continuation<?> continuation);
}

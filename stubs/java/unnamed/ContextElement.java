// Stand-in for kotlin.coroutines.CoroutineContext.Element as renamed in the build.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {
}

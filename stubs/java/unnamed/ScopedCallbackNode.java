// Stand-in for a Compose CompositionLocalConsumerModifierNode that calls back with a composition local's value.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ScopedCallbackNode {
    public Function2<CallbackScope, Object, Object> onInvoke;
}

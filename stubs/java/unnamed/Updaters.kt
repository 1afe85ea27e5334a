// Stand-ins for the node classes around ComposeUiNode as renamed in the build (NodeConstructor, NodeSetter,
// NodeCallback, NodeFactory) and for Compose's Updater.set / reconcile (Updaters, ComposeSupport.updateKeyHash); ComposeSupport also
// stands for the fling's AnimationState(0f, velocity) and Float.VectorConverter.
package unnamed

import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Updater

class NodeConstructor(factory: () -> Any) : () -> Any by factory

class NodeSetter(@JvmField val block: Function2<*, *, *>)

class NodeCallback(@JvmField val block: Function1<*, *>)

object NodeFactory {
    @JvmField
    val companion: Any = NodeSetters.constructor
}

@Suppress("UNCHECKED_CAST")
object Updaters {
    @JvmStatic
    fun update(composer: UiComposer, value: Any?, setter: NodeSetter) {
        val real = when (value) {
            is LocalsMap -> value.real
            else -> value
        }
        Updater<Any>(composer.real).set(real, setter.block as Any.(Any?) -> Unit)
    }

    @JvmStatic
    fun runCallback(composer: UiComposer, callback: NodeCallback) = Updater<Any>(composer.real).reconcile(callback.block as Any.() -> Unit)
}

object ComposeSupport {
    /** Updater.set of the compound key hash, its inserting check already made by the caller. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateKeyHash(hash: Int, composer: UiComposer, value: Int, setter: NodeSetter) {
        composer.real.updateRememberedValue(hash)
        composer.real.apply(value, setter.block as Any.(Int) -> Unit)
    }

    @JvmStatic
    fun appendInt(value: Int, prefix: String) = prefix + value

    /** AnimationState(initialValue = 0f, initialVelocity)$default. */
    @JvmStatic
    fun newAnimationState(mask: Int, initialVelocity: Float) = DecayState(initialVelocity)

    @JvmField
    val floatConverter: Any = Float.VectorConverter
}

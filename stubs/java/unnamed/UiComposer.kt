// Stand-in for Compose's Composer as renamed in the build: wraps the real composer and hands each call on to it.
// The build's own spellings (endGroup, shouldExecute, changedBoolean, the 4-argument startMovableGroup, consume of a
// CompositionLocalKey, currentLocals) hand on to the real member each stands for; the slot sentinel reads as
// ComposerConstants.empty.
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

@Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
class UiComposer(@JvmField val real: Composer) : ComposerFields(), Composer by real {
    init {
        sync()
    }

    private fun sync() = refresh(real.inserting, real.compoundKeyHash)

    override fun startRestartGroup(key: Int): Composer = real.startRestartGroup(key).also { sync() }

    override fun endRestartGroup(): RestartScope? = real.endRestartGroup()?.let { RestartScope(it) }.also { sync() }

    override fun startReplaceGroup(key: Int) = real.startReplaceGroup(key).also { sync() }

    override fun endReplaceGroup() = real.endReplaceGroup().also { sync() }

    override fun startMovableGroup(key: Int, dataKey: Any?) = real.startMovableGroup(key, dataKey).also { sync() }

    /**
     * Ignores kind and data; the real composer gets only key and dataKey.
     */
    fun startMovableGroup(key: Int, kind: Int, dataKey: Any?, data: Any?) = startMovableGroup(key, dataKey)

    override fun startDefaults() = real.startDefaults().also { sync() }

    override fun endDefaults() = real.endDefaults().also { sync() }

    override fun startNode() = real.startNode().also { sync() }

    override fun endNode() = real.endNode().also { sync() }

    override fun skipToGroupEnd() = real.skipToGroupEnd().also { sync() }

    /** end(isNode): a node, else a replace or movable group. */
    fun endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

    /** Compose 1.8's shouldExecute, from 1.7's skipping. */
    fun shouldExecute(restarted: Int, parametersChanged: Boolean) = parametersChanged || !real.skipping

    fun isSkipping() = real.skipping

    fun changedBoolean(value: Boolean) = real.changed(value)

    fun changedInt(value: Int) = real.changed(value)

    fun changedFloat(value: Float) = real.changed(value)

    /**
     * Composer.Empty comes back as ComposerConstants.empty instead.
     */
    override fun rememberedValue(): Any? = real.rememberedValue().let { if (it === Composer.Empty) ComposerConstants.empty else it }

    fun consume(key: CompositionLocalKey): Any? = key.read(real)

    fun currentLocals() = LocalsMap(real.currentCompositionLocalMap)

    /** Runs a real composable on the real composer (the Kotlin side of the build's calls). */
    @Suppress("UNCHECKED_CAST")
    fun compose(content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(real, 0)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> composeValue(content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(real, 0)
}

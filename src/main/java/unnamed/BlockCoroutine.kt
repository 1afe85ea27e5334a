/*
 * Runs one suspend body chosen by kind. Kind 3 wraps a block in a controller's begin/end, kind 2
 * exposes a holder through an owner's state until its result completes, kind 1 shows a floating
 * action mode and waits for its result, kind 0 hands a tracker block to CoroutineLauncher, and any
 * other kind deletes a key's delivery rows. Each branch casts input and extra to the types it
 * needs, so a kind paired with the wrong values throws ClassCastException.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

/** Suspend blocks selected by [kind]; [input] and [extra] are the values each block works on. */
class BlockCoroutine(private val input: Any?, private val extra: Any?, private val kind: Int)
{
    suspend fun invokeSuspend(): Any? = when (kind)    {
        3 -> run {
            val controller = input as ToggleController
            controller.begin()
            try {
                @Suppress("UNCHECKED_CAST")
                val action = extra as suspend () -> Any?
                val result = action()
                // markSuccessful is reached only when the action returns without throwing, while
                // end runs in both cases.
                controller.markSuccessful()
                result
            } finally {
                controller.end()
            }
        }
        2 -> run {
            val holder = extra as ValueHolder
            val owner = input as StateOwner
            val state = owner.state
            try {
                state.value = holder
                holder.result.await()
            } finally {
                // Clearing state in finally keeps the holder visible only while its result is
                // pending, including when await throws.
                state.value = null
            }
            Unit
        }
        1 -> run {
            val host = input as ActionHost
            val cleanup = host.cleanup
            val view = host.view
            val slot = ResultSlot()
            val spec = extra as ActionSpec
            var target = ActionTarget(
                slot,
                ActionHandler(host, spec, 0),
                  ActionHandler(host, spec, 1),
                view
            )
            // A missing transform, or one that returns null, keeps the unwrapped target.
            target = host.targetTransform?.invoke(target) ?: target

            // Off the view's looper thread the start is posted rather than called, and the
            // runnable is cached on host so it can be removed later.
            if (Looper.myLooper() != view.handler?.looper)   {
                view.post(host.startRunnable ?: ActionRunnable(host, target, slot, 0).apply {
                    host.startRunnable = this
                })
            }    else    {
                val mode = view.startActionMode(ActionModeCallback(target), ActionMode.TYPE_FLOATING)
                    ?: return Unit
                host.actionMode = mode
            }

            try {
                slot.result.await()
            } finally {
                cleanup.run()
                if (Looper.myLooper() != view.handler?.looper) {
                    view.post(host.finishRunnable ?: ClearRunnable(4, host).also {
                        host.finishRunnable = it
                    })
                }   else    {
                    host.actionMode?.finish()
                }
                // Removing the cached start runnable keeps a post that has not run yet from
                // opening a mode after cleanup.
                host.startRunnable?.let { view.removeCallbacks(it) }
                host.actionMode = null
            }
            Unit
        }
        0 -> run {
            val tracker = input as AnimationTracker
            val step = TrackerStep(tracker, 2)
            val block = TrackerBlock(extra as Function3<*, *, *, *>, tracker, null, 3)
            CoroutineLauncher.runWith(step, block)
            Unit
        }
        else -> run {
            val key = extra as String
            val database = (input as SyncEngine).database
            // Client delivery rows for the key are cleared before the deliveries themselves are
            // purged.
            database.deliveryClientDao().clearDeliveries(key)
            database.deliveryDao().purge(key)
            Unit
        }
    }
}

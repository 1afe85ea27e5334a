/*
 * Runs one of many small deferred actions on two captured values, with kind choosing the branch
 * inside invoke. Each branch casts first and second to the types it needs and returns either Unit
 * or a value such as a Boolean, a binding, a point or a search result. Some kinds only remove a
 * listener under a lock and release shared resources once no listener is left. Kinds 27, 24, 20,
 * 19, 18, 17 and 15 always throw UnsupportedOperationException. Any kind that no branch matches
 * opens the intent carried by a text classification.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import ca.ralvebex.driver.data.model.DeliveryWithDetails
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import okhttp3.internal.http2.Http2Connection

/**
 * Holds the two operands and the branch selector; callers must pair each kind with the types that
 * branch casts first and second to, or invoke fails with a ClassCastException.
 */
class DeferredActionRunner(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : () -> Any? {

    /**
     * Stores the ref as first and the connection as second under kind 18, whose branch throws when
     * invoked.
     */
    constructor(connection: Http2Connection, ref: Ref.ObjectRef<*>) : this(ref, 18, connection)

    override fun invoke(): Any? {
        when (kind) {

            28 -> {
                // The tracker is removed by identity, so it must be the same function instance
                // that was added to the shared requests.
                val tracker = first as Function1<Any?, Any?>
                val manager = second as ConnectivityManager
                synchronized(SharedNetworkCallback.lock) {
                    val listeners = SharedNetworkCallback.requests
                    listeners.remove(tracker)
                    // The shared callback is unregistered only when this removal leaves no
                    // listener; until then the other trackers keep using it.
                    if (listeners.isEmpty()) {
                        Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister shared callback")
                        manager.unregisterNetworkCallback(SharedNetworkCallback.INSTANCE)
                        // Clearing the cached capabilities, blocked flag and initialized marker
                        // makes the next registration start from an empty state rather than report
                        // stale values.
                        SharedNetworkCallback.capabilities = null
                        SharedNetworkCallback.blocked = null
                        SharedNetworkCallback.initialized = false
                    }
                }

                return Unit
            }

            27 -> {
                throw UnsupportedOperationException("SealedClassSerializer descriptor: the library's own lambda")
            }

            26 -> {
                val set = first as ElementSet
                val visitor = second as ElementVisitor
                val elements = set.elements
                val metadata = set.metadata
                // Metadata holds one long per group of eight slots; lastIndex is size minus 2, so
                // an array of 3 words scans groups 0 and 1.
                val lastIndex = metadata.size - 2
                // Scans the metadata groups eight slots at a time and visits every occupied slot
                if (lastIndex >= 0) {
                    var index = 0

                    while (true) {
                        var word = metadata[index]
                        // For each byte the test keeps bit 7 only when bit 7 is set and bit 6 is
                        // clear; if all eight bytes pass, no byte can have bit 7 clear, so the
                        // group has no occupied slot and is skipped.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every group before the last and 7 for the last; for
                            // example index 1 with lastIndex 1 gives 0, whose inverse is -1, and
                            // -1 ushr 31 is 1.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)

                            for (slot in 0 until count) {
                                // A slot counts as occupied when its control byte has the high bit
                                // clear; the word shifts right by 8 after each slot to bring up
                                // the next byte.
                                if ((word and 0xffL) < 128L) {
                                    visitor.visit(elements[(index shl 3) + slot])
                                }

                                word = word shr 8
                            }

                            // Only the last group scans fewer than eight slots, so a short count
                            // also ends the loop.
                            if (count != 8) {
                                break
                            }
                        }

                        if (index == lastIndex) {
                            break
                        }

                        ++index
                    }
                }

                return Unit
            }

            25 -> {
                val actions = first as ScreenActions
                val onDone = second as Function0<*>
                // The task is only launched; onDone runs at once and does not wait for it to
                // finish.
                CoroutineBuilders.launch(actions.scope, null, null, ScreenTask(actions, null, 0), 3)
                onDone.invoke()
                return Unit
            }

            24 -> {
                throw UnsupportedOperationException("ObjectSerializer descriptor: the library's own lambda")
            }

            23 -> {
                val gate = first as CounterGate
                val action = second as PendingAction
                // The action runs only when the counter reads exactly zero; any other count skips
                // it without retrying.
                if ((gate.counter as PendingCounter).get() == 0) {
                    action.invoke()
                }

                return Unit
            }

            22 -> {
                val sheet = first as SheetStateHolder
                val scope = second as CoroutineScope
                // The launch is skipped when confirmChange rejects PartiallyExpanded, but the
                // branch still returns true in both cases.
                if (sheet.state.confirmChange.invoke(SheetPosition.PartiallyExpanded)) {
                    CoroutineBuilders.launch(scope, null, null, SheetLaunchTask(sheet, null, 7), 3)
                }
                return true
            }

            21 -> {
                val owner = first as RegistryOwner
                val entry = second as RegistryEntry
                return RegistryBinding(owner, EmptyMapping.instance, entry)
            }

            20 -> {
                throw UnsupportedOperationException("JsonNamesMap serializationNamesIndices: the library's own lambda")
            }

            19 -> {
                throw UnsupportedOperationException("JsonNamesMap deserializationNamesMap: the library's own lambda")
            }

            18 -> {
                throw UnsupportedOperationException("okhttp Http2Connection onSettings: the library's own lambda")
            }

            17 -> {
                throw UnsupportedOperationException("okhttp Http2Connection onStream: the library's own lambda")
            }

            16 -> {
                val ref = first as Ref.ObjectRef<Any?>
                val input = second as DecodeInput
                // The decoded value is written into the shared ref, so the caller reads it from
                // ref.element after invoke returns.
                ref.element = ValueDecoding.decode(input, DecodeOptions.standard)
                return Unit
            }

            15 -> {
                throw UnsupportedOperationException("EnumSerializer descriptor: the library's own lambda")
            }

            14 -> {
                val callback = first as (DeliveryWithDetails) -> Any?
                val details = second as DeliveryWithDetails
                callback.invoke(details)
                return Unit
            }

            13 -> {
                val actions = first as ScreenActions
                val visible = second as MutableState<Any?>
                visible.value = false
                actions.controller.finish()
                return Unit
            }

            12 -> {
                val requester = first as PermissionRequester
                val visible = second as MutableState<Any?>
                visible.value = false
                // The visible state is set to false before the request, so the prompt is already
                // hidden when the permission dialog appears.
                requester.request(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))
                return Unit
            }

            11 -> {
                val callback = first as (String) -> Any?
                val text = second as String
                callback.invoke(text)
                return Unit
            }

            10 -> {
                val context = first as Context
                val target = second as String
                IntentLauncher.launch(context, target)
                return Unit
            }

            9 -> {
                val notifier = first as ChangeNotifier
                val event = second as ChangeEvent
                notifier.onChange.invoke(event)
                return Unit
            }

            8 -> {
                val mapper = first as PositionMapper
                // The coordinates are read through the supplier on every call, so the point
                // reflects the layout at the time of invoke.
                val nodeSource = second as Function0<*>
                val rounded = OffsetMath.round(mapper.positionOf(nodeSource.invoke() as LayoutCoordinates))
                return RoundedPoint(rounded)
            }

            7 -> {
                val search = first as SlotSearch
                val target = second
                var position: SlotPosition? = null
                val recorder = search.recorder
                val store = recorder.slotStore
                val reader = store.openReader()

                // Finds the first group node or slot that holds the target, directly or wrapped
                try {
                    var group = 0

                    scan@ while (group < store.groupCount) {
                        if (reader.isNode(group)) {
                            val node = reader.nodeAt(group)
                            // A slot or node matches when it is the target itself or a NodeWrapper
                            // whose node is the target, both by identity.
                            if (node === target || (node as? NodeWrapper)?.node === target) {
                                position = SlotPosition(group, null)
                                break@scan
                            }
                        }

                        val groups = reader.groups
                        val start = SlotMath.dataIndex(groups, group)
                        val next = group + 1
                        // A group's slots run from its data index up to the value at offset 4 of
                        // the next group's five-int record, or up to slotsSize for the last group;
                        // for example a start of 10 and a next value of 13 scans three slots.
                        val count = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - start

                        for (slot in 0 until count) {
                            val value = reader.slotAt(group, slot)
                            if (value === target || (value as? NodeWrapper)?.node === target) {
                                position = SlotPosition(group, slot)
                                break@scan
                            }
                        }

                        group = next
                    }
                } finally {
                    reader.close()
                }

                val list: List<Any?>
                if (position != null) {
                    val foundGroup = position.group
                    val foundSlot = position.slot
                    val secondReader = store.openReader()
                    val collected = try {
                        SlotExtractor.collectSlots(secondReader, foundGroup, foundSlot)
                    } finally {
                        secondReader.close()
                    }

                    // The slots collected from the match are followed by the recorder's trailing
                    // entries; when nothing matches the list is empty, but the compound key is
                    // still returned.
                    list = ListSupport.plus(collected, recorder.trailingEntries())
                } else {
                    list = EmptyItems.instance
                }

                return SlotSearchResult(list, recorder.compoundKey)
            }

            6 -> {
                val coordinator = first as WorkCoordinator
                val id = second as UUID
                val database = coordinator.database
                val task = WorkTask(coordinator, 1, id)
                // The work task runs inside one database transaction, and scheduling happens only
                // after it, so schedulers see the committed state.
                database.runInTransaction(TransactionTask(0, task))
                ScheduleHelper.schedule(coordinator.configuration, coordinator.database, coordinator.schedulers)
                return Unit
            }

            5 -> {
                val scope = first as CoroutineScope
                val target = second as LaunchTarget
                CoroutineBuilders.launch(scope, null, null, TargetLaunchTask(target, null, 0), 3)
                return true
            }

            4 -> {
                val next = first as EditorValue
                val state = second as MutableState<Any?>
                // The state is replaced only when the selection span or the composition differs,
                // so an equal value causes no state write.
                if (!TextSpan.sameSpan(next.selection, (state.value as EditorValue).selection) || next.composition != (state.value as EditorValue).composition) {
                    state.value = next
                }

                return Unit
            }

            3 -> {
                val subscription = first as HubSubscription
                val listener = second as HubListener
                val hub = subscription.hub
                synchronized(hub.lock) {
                    // remove returns false for a listener that is not registered, so the hub is
                    // released only when this removal empties the callbacks.
                    if (hub.callbacks.remove(listener) && hub.callbacks.isEmpty()) {
                        hub.release()
                    }
                }

                return Unit
            }

            2 -> {
                val node = first as OutlineNode
                val scope = second as DrawingScope
                // The outline is rebuilt from the current canvas size and layout direction, so it
                // must run again whenever either one changes.
                node.outline = node.shape.createOutline(scope.canvasScope.size(), scope.layoutDirection, scope)
                return Unit
            }

            1 -> {
                val callback = first as ResultCallback
                callback.accept(second)
                return Unit
            }

            0 -> {
                val ref = first as Ref.ObjectRef<Any?>
                val producer = second as Function0<*>
                ref.element = producer.invoke()
                return Unit
            }
        }

        // Reached for any kind that no branch above matches.
        val context = first as Context
        val classification = second as TextClassification
        val text = classification.text
        // The request code is the hash of the classified text, or 0 when the text is null, so two
        // classifications with the same text share a request code.
        val pendingIntent = PendingIntent.getActivity(context, text?.hashCode() ?: 0, classification.intent, 201326592)
        // Only the API 34 and later path sends with activity options and catches
        // PendingIntent.CanceledException; on older versions send is called bare and the exception
        // reaches the caller.
        if (Build.VERSION.SDK_INT >= 34) {
            try {
                pendingIntent.send(ActivityOptionsSupport.applyStartMode(ActivityOptions.makeBasic()).toBundle())
            } catch (e: PendingIntent.CanceledException) {
                Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e)
            }
        } else {
            pendingIntent.send()
        }

        return Unit
    }

}

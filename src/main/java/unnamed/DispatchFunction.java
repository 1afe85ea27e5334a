/*
 * A single Function1 that multiplexes many small callbacks and picks the behaviour by kind;
 * receiver and payload are fixed at construction, and arg is supplied at each call. Its branches
 * remove registrations, insert or update entities through DAO adapters on the SQLiteConnection
 * given as arg, draw overlays after the node's own content, and accumulate hit-test results.
 * Others fill in semantics, keep subscription bookkeeping, and forward changed state reads into a
 * pending set. Most branches return Unit; kinds 8 and 9 return a Boolean, 21 and 22 a Disposer,
 * and 23 a new SourceSession.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.sqlite.SQLiteConnection;

import ca.ralvebex.driver.data.model.AddressEntity;
import ca.ralvebex.driver.data.model.AppUserEntity;
import ca.ralvebex.driver.data.model.ClientEntity;
import ca.ralvebex.driver.data.model.ClientPhoneEntity;
import ca.ralvebex.driver.data.model.DeliveryClientEntity;
import ca.ralvebex.driver.data.model.DeliveryEntity;
import ca.ralvebex.driver.data.model.PendingActionEntity;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import okhttp3.internal.cache.DiskLruCache;

public final class DispatchFunction implements Function1 {
    public final Object payload;
    public final int kind;
    public final Object receiver;

    public DispatchFunction(Object receiver, int kind, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            // Unregisters the captured registration; arg is ignored.
            case 0: {
                CallbackSet registry = (CallbackSet) receiver;
                Registration target = (Registration) payload;
                registry.remove(target);
                return Unit.INSTANCE;
            }
            // Inserts the captured address with the DAO's insert adapter on the connection passed
            // as arg. Kinds 2, 10, 11, 14 and 15 follow the same pattern for their own entities.
            case 1: {
                AddressDao addressRepository = (AddressDao) receiver;
                AddressEntity address = (AddressEntity) payload;
                SQLiteConnection db = (SQLiteConnection) arg;
                addressRepository.insertAdapter.insert(db, address);
                return Unit.INSTANCE;
            }
            case 2: {
                AppUserDao appUserRepository = (AppUserDao) receiver;
                AppUserEntity user = (AppUserEntity) payload;
                SQLiteConnection db = (SQLiteConnection) arg;
                appUserRepository.insertAdapter.insert(db, user);
                return Unit.INSTANCE;
            }
            // Stops and forgets the timer, then completes the pending completable with Unit and
            // clears it; the null checks make a repeated call a no-op.
            case 3: {
                TimerOwner owner = (TimerOwner) receiver;
                PendingState state = (PendingState) payload;
                TimerHandle timer = owner.timer;
                if (timer != null) {
                    timer.stop();
                }
                owner.timer = null;
                Completable active = state.pending;
                if (active != null) {
                    active.complete(Unit.INSTANCE);
                }
                state.pending = null;
                return Unit.INSTANCE;
            }
            // Starts a LaunchBlock coroutine, tagged 6, with the status received as arg and the
            // captured store.
            case 4: {
                LaunchScope scope = (LaunchScope) receiver;
                StateStore store = (StateStore) payload;
                StatusValue status = (StatusValue) arg;
                CoroutineLauncher.launch(scope, null, null, new LaunchBlock(status, store, null, 6), 3);
                return Unit.INSTANCE;
            }
            // Content is drawn first, so the outline path is painted over it with the captured
            // brush.
            case 5: {
                OutlinePath outline = (OutlinePath) receiver;
                PaintBrush brush = (PaintBrush) payload;
                LoaderBox drawscope = (LoaderBox) arg;
                drawscope.drawContent();
                DrawOps.drawPath(drawscope, outline, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            // Same as kind 5, but the path is read from the holder on each draw, so a path
            // replaced later is the one drawn.
            case 6: {
                PathHolder written = (PathHolder) receiver;
                PaintBrush brush = (PaintBrush) payload;
                LoaderBox drawscope = (LoaderBox) arg;
                drawscope.drawContent();
                DrawOps.drawPath(drawscope, written.path, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            // Drops the request from the handler's pending collection.
            case 7: {
                RequestHandler requestHandler = (RequestHandler) receiver;
                QueuedRequest request = (QueuedRequest) payload;
                requestHandler.pending.remove(request);
                return Unit.INSTANCE;
            }
            // Returns true while no node seen so far handles the event type, and false from the
            // first match on. For example, nodes that answer no, yes, no yield true, false, false.
            case 8: {
                EventType eventType = (EventType) receiver;
                Ref.BooleanRef acc = (Ref.BooleanRef) payload;
                boolean matches = ((InputNode) arg).handles(eventType);
                // Once acc.element is true it stays true for every later node.
                acc.element = acc.element || matches;
                return Boolean.valueOf(!acc.element);
            }
            // Same accumulation as kind 8, but each node is tested on whether it accepts the
            // registry.
            case 9: {
                Registry registry = (Registry) receiver;
                Ref.BooleanRef acc = (Ref.BooleanRef) payload;
                boolean matches = ((InputNode) arg).accepts(registry);
                acc.element = acc.element || matches;
                return Boolean.valueOf(!acc.element);
            }
            case 10: {
                ClientDao clientDao = (ClientDao) receiver;
                ClientEntity client = (ClientEntity) payload;
                SQLiteConnection db = (SQLiteConnection) arg;
                clientDao.insertAdapter.insert(db, client);
                return Unit.INSTANCE;
            }
            case 11: {
                ClientPhoneDao clientPhoneRepository = (ClientPhoneDao) receiver;
                ClientPhoneEntity phone = (ClientPhoneEntity) payload;
                SQLiteConnection db = (SQLiteConnection) arg;
                clientPhoneRepository.insertAdapter.insert(db, phone);
                return Unit.INSTANCE;
            }
            // The brush rectangle overlays the content only while the handler reports pressed or
            // dragged; both are read as state values at draw time.
            case 12: {
                GestureProgressHandler gestureProgressHandler = (GestureProgressHandler) receiver;
                PaintBrush brushContent = (PaintBrush) payload;
                LoaderBox drawscope = (LoaderBox) arg;
                drawscope.drawContent();
                if ((Boolean) gestureProgressHandler.pressed.getValue() || (Boolean) gestureProgressHandler.dragged.getValue()) {
                    DrawOps.drawRect(drawscope, brushContent, 0L, 0L, 0.0F, null, 126);
                }
                return Unit.INSTANCE;
            }
            // The menu is marked closed before the selection handler runs, so the handler already
            // sees it dismissed.
            case 13: {
                Function1 selectHandler = (Function1) receiver;
                MutableState menuState = (MutableState) payload;
                String selected = (String) arg;
                menuState.setValue(Boolean.FALSE);
                selectHandler.invoke(selected);
                return Unit.INSTANCE;
            }
            case 14: {
                DeliveryClientDao clientDao = (DeliveryClientDao) receiver;
                DeliveryClientEntity entity = (DeliveryClientEntity) payload;
                SQLiteConnection db = (SQLiteConnection) arg;
                clientDao.insertAdapter.insert(db, entity);
                return Unit.INSTANCE;
            }
            case 15: {
                DeliveryDao deliveryRepository = (DeliveryDao) receiver;
                DeliveryEntity delivery = (DeliveryEntity) payload;
                SQLiteConnection db = (SQLiteConnection) arg;
                deliveryRepository.insertAdapter.insert(db, delivery);
                return Unit.INSTANCE;
            }
            // Unlike the insert branches, this one applies the update adapter to the pending
            // action row.
            case 16: {
                PendingActionDao pendingActionDao = (PendingActionDao) receiver;
                PendingActionEntity action = (PendingActionEntity) payload;
                SQLiteConnection db = (SQLiteConnection) arg;
                pendingActionDao.updateAdapter.handle(db, action);
                return Unit.INSTANCE;
            }
            case 17: {
                DiskLruCache diskLruCache = (DiskLruCache) receiver;
                DiskLruCache.Editor editor = (DiskLruCache.Editor) payload;
                IOException ioException = (IOException) arg;
                throw new UnsupportedOperationException("DiskLruCache.Editor.newSink fault-hiding callback: synchronized (cache) { editor.detach() }");
            }
            // Turns a published size into a track length along the node's orientation. It then
            // passes that length, coerced by the progress state, to CropToBox.apply together with
            // the state's current value.
            case 18: {
                ProgressHolder progressHolder = (ProgressHolder) receiver;
                RenderedNode rendered = (RenderedNode) payload;
                long publishedSize = ((SizeEvent) arg).size;
                long clampedSize = PackedPoint.times(1.0F, publishedSize);
                Axis axis = rendered.orientation;
                DefaultValue defaultValue = DefaultValues.instance;
                // low 32 bits hold the vertical extent, high 32 bits the horizontal one
                float trackSize = Float.intBitsToFloat((int) (axis == Axis.Vertical ? clampedSize & 0xffffffffL : clampedSize >> 32));
                ProgressState state = progressHolder.state;
                CropToBox.apply(state.value, state.coerce(trackSize));
                return Unit.INSTANCE;
            }
            case 19: {
                CallbackSet registry = (CallbackSet) receiver;
                Listener item = (Listener) payload;
                registry.remove(item);
                return Unit.INSTANCE;
            }
            // Removes the pending callback from the handler's queue, so a send that has not yet
            // run is dropped.
            case 20: {
                CallbackHost host = (CallbackHost) receiver;
                PendingCallback send = (PendingCallback) payload;
                host.handler.removeCallbacks(send);
                return Unit.INSTANCE;
            }
            // Registers the watcher, marks the manager active and returns a Disposer holding both,
            // tagged 0.
            case 21: {
                ConnectionManager connectionManager = (ConnectionManager) receiver;
                Watcher watcher = (Watcher) payload;
                connectionManager.watchers.add(watcher);
                connectionManager.active.setValue(Boolean.TRUE);
                return new Disposer(connectionManager, 0, watcher);
            }
            // Adds the payload to the session's entries and returns a Disposer holding the session
            // and the payload, tagged 1.
            case 22: {
                SourceSession sourceSession = (SourceSession) receiver;
                sourceSession.entries.add(payload);
                return new Disposer(sourceSession, 1, payload);
            }
            // Builds a new session from the handler, the state map passed as arg and the component
            // id.
            case 23: {
                SubscribeHandler subscribeHandler = (SubscribeHandler) receiver;
                ComponentId componentId = (ComponentId) payload;
                Map stateMap = (Map) arg;
                return new SourceSession(subscribeHandler, stateMap, componentId);
            }
            // Fills the semantics target with index 1.0, a one-item description list holding id,
            // and an unlabeled click action that wraps onClick.
            case 24: {
                String id = (String) receiver;
                Function0 onClick = (Function0) payload;
                SemanticsTarget target = (SemanticsTarget) arg;
                KProperty[] refs = PropertyRefs.all;
                FloatKey indexKey = SunPosition.indexKey;
                KProperty ref = PropertyRefs.all[11];
                target.put(indexKey, 1.0F);
                target.put(SunPosition.descriptionKey, CollectionsKt.listOf(id));
                BooleanAction action = new BooleanAction(1, onClick);
                target.put(ActionKeys.click, new LabeledAction(null, action));
                return Unit.INSTANCE;
            }
            // Scales the layer and re-anchors it from the configured extent and the value in the
            // low 32 bits of merge.size.
            case 25: {
                BatchedCollector batchedCollector = (BatchedCollector) receiver;
                FloatProvider jumpThreshold = (FloatProvider) payload;
                TransformScope merge = (TransformScope) arg;
                float max = batchedCollector.config.extent.value();
                float count = Float.intBitsToFloat((int) (merge.size & 0xffffffffL));
                // Both values must be real numbers and count must be non-zero, because count
                // divides the origin. For example, max 40 and count 80 give an origin of (0.5,
                // 1.5).
                if (!Float.isNaN(max) && !Float.isNaN(count) && count != 0.0F) {
                    float distance = ((Number) jumpThreshold.current()).floatValue();
                    merge.setScaleX(Flags.scaledX(merge, distance));
                    merge.setScaleY(Flags.scaledY(merge, distance));
                    merge.setOrigin(Origins.of(0.5F, (max + count) / count));
                }
                return Unit.INSTANCE;
            }
            // Runs only when the changed set holds arg. The readers entry for arg is removed, and
            // each StateRecord it held goes into pending, whether it was stored as a single record
            // or as an ObjectSet.
            case 26: {
                Set changedSet = (Set) receiver;
                ReadTracker read = (ReadTracker) payload;
                if (changedSet.contains(arg)) {
                    ObjectMultiMap readers = read.readers;
                    ObjectSet pending = read.pending;
                    Object found = readers.remove(arg);
                    if (found != null) {
                        if (found instanceof ObjectSet) {
                            ObjectSet set = (ObjectSet) found;
                            Object[] elements = set.elements;
                            long[] metadata = set.metadata;
                            // Each metadata long covers eight slots, one byte each, and last is
                            // the final group index. A metadata array of length 1 gives -1, so
                            // nothing is scanned.
                            int last = metadata.length - 2;
                            if (last >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // skip groups of eight slots that hold no element
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Every group scans 8 slots except the last, which scans
                                        // 7. For group == last, ~0 >>> 31 is 1; otherwise
                                        // ~(negative) >>> 31 is 0. For example, with last 2 the
                                        // groups scan 8, 8 and 7 slots.
                                        int slots = 8 - (~(group - last) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A slot byte below 128 has its top bit clear and is
                                            // treated as occupied; its element sits at index group
                                            // * 8 + slot.
                                            if ((0xffL & word) < 128L) {
                                                pending.add((StateRecord) elements[(group << 3) + slot]);
                                            }
                                            word >>= 8;
                                        }
                                        // A short final group ends the scan here, since no group
                                        // follows it.
                                        if (slots != 8) {
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    if (group == last) {
                                        return Unit.INSTANCE;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            pending.add((StateRecord) found);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Appends a ReadRecord pairing arg with the shared state record to the tracker.
            case 27: {
                ReadTracker tracker = (ReadTracker) receiver;
                StateRecord sharedRef = (StateRecord) payload;
                tracker.records.add(new ReadRecord(arg, sharedRef));
                return Unit.INSTANCE;
            }
            // The task is cancelled before the sink receives the result.
            case 28: {
                Completable task = (CompletableTask) receiver;
                ResultSink sink = (ResultSink) payload;
                ResultValue result = (ResultValue) arg;
                task.cancel(null);
                sink.accept(result);
                return Unit.INSTANCE;
            }
            // Both directions draw between the same start and end offsets converted to pixels;
            // reversed only picks which drawing routine runs.
            default: {
                PullFrame pullFrame = (PullFrame) receiver;
                PathBuilder path = (PathBuilder) payload;
                PixelScope measure = (PixelScope) arg;
                if (pullFrame.reversed) {
                    PixelScope.drawReversed(measure, path, measure.toPixels(pullFrame.startOffset), measure.toPixels(pullFrame.endOffset));
                }
                else PixelScope.drawForward(measure, path, measure.toPixels(pullFrame.startOffset), measure.toPixels(pullFrame.endOffset));
                return Unit.INSTANCE;
            }
        }
    }

}

/*
 * Bundles many unrelated one-argument callbacks into one Function1 type: caseId, fixed at
 * construction, picks the branch that invoke runs, and state holds the object that branch casts
 * and uses. Branches cover recomposer shutdown, JSON output of point lists, clamped scroll and
 * offset updates, text selection, snapshot read tracking, drawing a Drawable and node traversal.
 * Cases 4, 5, 6, 8, 9, 16 and 17 return a value; every other branch returns Unit.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Lifecycle;

import ca.ralvebex.driver.data.model.GeoPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class LambdaDispatch implements Function1 {
    public final int caseId;
    public final Object state;

    /**
     * Fixes caseId to 16, so the given node becomes the visitor that receives the state of each
     * element case 16 accepts.
     */
    public LambdaDispatch(LambdaDispatch node, SceneView sceneView) {
        this.caseId = 16;
        this.state = node;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean allowed = true;
        // allowed starts true and is reused: case 4 returns it when no filter is set, and case 7
        // clears it when the field cannot take a selection.
        switch (this.caseId) {
            case 0:
                EffectRecomposer recomposer = (EffectRecomposer) this.state;
                Throwable cause = (Throwable) obj;
                // The argument is the effect job's completion cause; wrapping it keeps it
                // reachable as the cause of the cancellation used below.
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                Object stateLock = recomposer.stateLock;
                synchronized (stateLock) {
                    // With a runner job, the phase moves to ShuttingDown, the job is cancelled,
                    // pending work is cleared and a completion handler is queued. Without one, the
                    // close cause is stored and the phase goes straight to ShutDown.
                    CoroutineJob childJob = recomposer.runnerJob;
                    if (childJob != null) {
                        StateFlowHolder stateFlow = recomposer.stateFlow;
                        RecomposerPhase phase = RecomposerPhase.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.compareAndSet(null, phase);
                        childJob.cancel(cancellation);
                        recomposer.pendingWork = null;
                        childJob.invokeOnCompletion(new CompletionLambda(recomposer, 4, cause));
                    } else {
                        recomposer.closeCause = cancellation;
                        StateFlowHolder stateFlow = recomposer.stateFlow;
                        RecomposerPhase phase = RecomposerPhase.ShutDown;
                        stateFlow.getClass();
                        stateFlow.compareAndSet(null, phase);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ((ValueConsumer) this.state).consume((ConsumedValue) obj);
                return Unit.INSTANCE;
            case 2:
                LifecycleTracker tracker = (LifecycleTracker) this.state;
                Lifecycle.Event event = (Lifecycle.Event) obj;
                event.getClass();

                // Keeps only the latest event; each call replaces the one recorded before it.
                tracker.lastEvent = event;
                return Unit.INSTANCE;
            case 3:
                List points = (List) this.state;
                JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) obj;
                arrayBuilder.getClass();

                // Appends one JSON object per point in list order, each with lat and lng number
                // fields; for example, a point at 45.5, -73.6 adds {"lat":45.5,"lng":-73.6}. An
                // empty list leaves the array untouched.
                for (GeoPoint p : (Iterable<GeoPoint>) points) {
                    JsonObjectBuilder pointObject = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(pointObject, "lat", Double.valueOf(p.getLatitude()));
                    JsonElementBuildersKt.put(pointObject, "lng", Double.valueOf(p.getLongitude()));
                    arrayBuilder.add(pointObject.build());
                }
                return Unit.INSTANCE;
            case 4:
                FilterOwner owner = (FilterOwner) this.state;
                ItemFilter filter = owner.filter;

                // With no filter set, every item passes and the result is true; otherwise the
                // filter alone decides.
                return Boolean.valueOf(filter != null ? filter.test(obj) : allowed);
            case 5:
                ScrollOffsetState scrollState = (ScrollOffsetState) this.state;
                float delta = ((Float) obj).floatValue();
                IntStateHolder intState = scrollState.value;
                // The target adds the fraction carried from earlier calls and is clamped to
                // 0..max. Only the rounded part is applied, and the leftover fraction is kept for
                // the next call. Example: value 10, max 100, carry 0.3 and delta 2.4 give 12.7,
                // consumed 2.7, value 13 and carry -0.3, and 2.4 is returned. With delta 95, the
                // target 105.3 clamps to 100, consumed is 90, the value becomes 100, carry is 0,
                // and 90 is returned.
                float newValue = intState.getIntValue() + delta + scrollState.accumulator;
                float coerced = RangesKt.coerceIn(newValue, 0.0f, scrollState.maxValue.getIntValue());
                boolean inBounds = newValue == coerced;
                float consumed = coerced - intState.getIntValue();
                int roundToInt = Math.round(consumed);
                intState.setIntValue(intState.getIntValue() + roundToInt);
                scrollState.accumulator = consumed - roundToInt;
                if (!inBounds) {
                    delta = consumed;
                }
                return Float.valueOf(delta);
            case 6:
                VectorSpaceMapper mapper = (VectorSpaceMapper) this.state;
                PackedVector arg = (PackedVector) obj;

                // Converts the packed vector from the mapper's source space into its target space
                // and wraps the packed result.
                return new PackedVector(mapper.mapVector(mapper.sourceSpace, arg.packed, mapper.targetSpace));
            case 7:
                SelectionController selection = (SelectionController) this.state;
                InputChange edit = (InputChange) obj;

                long changePosition = edit.position;
                TextSelectionState fieldState = (TextSelectionState) selection.state;
                // A selection change needs an enabled field with non-empty text and a layout
                // holder that has a layout. If any check fails, the edit is left unconsumed and
                // the selection is unchanged.
                if (!fieldState.isEnabled() || fieldState.getValue().content.text.length() == 0 || fieldState.layoutHolder == null || fieldState.layoutHolder.getLayout() == null) {
                    allowed = false;
                }

                if (!allowed) {
                    return Unit.INSTANCE;
                }
                // Moves the selection to the change position using the current value and the
                // default mode, then marks the edit consumed.
                selection.updateSelection(fieldState.getValue(), changePosition, false, SelectionModes.defaultMode);
                edit.consume();
                return Unit.INSTANCE;
            case 8:
                DeferredValue provider = (DeferredValue) this.state;
                // The argument is only null-checked; the result is whatever the stored provider
                // returns.
                obj.getClass();

                return provider.invoke();
            case 9:
                KSerializer serializer = (KSerializer) this.state;
                List typeArguments = (List) obj;

                // The same stored serializer is returned for any list of type arguments.
                return serializer;
            case 10:
                ArrayList spans = (ArrayList) this.state;
                PaintBuilder paint = (PaintBuilder) obj;

                int size = spans.size();
                // Applies every stored span to the paint builder in list order, each with 0 for
                // both trailing arguments.
                for (int i = 0; i < size; i++) {
                    PaintBuilder.applySpan(paint, (SpanRange) spans.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            case 11:
                SubscriptionTracker manager = (SubscriptionTracker) this.state;
                Object watchedObject = obj;
                SnapshotSubscription subscription = manager.subscription;
                subscription.getClass();

                if (!Intrinsics.areEqual(manager.subscription, subscription)) {
                    Checks.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                // The first watched object is held alone in workingSoleWatchedObject with no set
                // allocated. The second moves both into a new WatchSet and clears that slot, and
                // later ones are added to the set. A sole object alongside a set is reported
                // through illegalState.
                WatchSet watchSet = manager.workingWatchSet;
                Object soleObject = manager.workingSoleWatchedObject;
                if (watchSet == null) {
                    if (soleObject == null) {
                        manager.workingSoleWatchedObject = watchedObject;
                    } else {
                        WatchSet emptySet = WatchSets.EMPTY;
                        WatchSet builder = new WatchSet();
                        builder.add(soleObject);
                        builder.add(watchedObject);
                        manager.workingWatchSet = builder;
                        manager.workingSoleWatchedObject = null;
                    }
                } else {
                    if (soleObject != null) {
                        Checks.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(watchedObject);
                }
                return Unit.INSTANCE;
            case 12:
                SnapshotObserver observer = (SnapshotObserver) this.state;
                Object updateScope = obj;
                Object lock = observer.lock;
                // Under the observer lock, the argument is recorded as read in the current scope
                // with the map's current token. The scope's read set is created and registered in
                // scopeToReads on first use, then kept as currentScopeReads so later reads in the
                // same scope reuse it.
                synchronized (lock) {
                    ScopeMap scopeMap = observer.currentMap;
                    scopeMap.getClass();

                    ReadSet updateScopeSet = scopeMap.currentScopeReads;
                    Object scope = scopeMap.currentScope;
                    scope.getClass();
                    int token = scopeMap.currentToken;

                    ReadSet reads = updateScopeSet;
                    if (updateScopeSet == null) {
                        reads = new ReadSet();
                        scopeMap.currentScopeReads = reads;

                        scopeMap.scopeToReads.set(scope, reads);
                    }
                    scopeMap.recordRead(updateScope, token, scope, reads);
                }
                return Unit.INSTANCE;
            case 13:
                Function2 consumer = (Function2) this.state;
                ValueConverter converter = SaveableSupport.defaultConverter;
                LinkedDefinition linkedDef = (LinkedDefinition) obj;

                // Hands the consumer the key's value together with the raw value passed through
                // the default converter's restore function.
                consumer.invoke(linkedDef.keyHolder.getValue(), ((Function1) converter.restore).invoke(linkedDef.rawValue));
                return Unit.INSTANCE;
            case 14:
                Drawable drawable = (Drawable) this.state;
                DrawingScope drawScope = (DrawingScope) obj;

                // Each float dimension is cast to int, truncating toward zero, so a 120.7 by 48.2
                // size gives bounds 0, 0, 120, 48.
                CanvasHandle canvas = drawScope.getDrawContext().getCanvas();

                // the size is packed: width bits in the high 32 bits, height bits in the low 32 bits
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                // Drawing goes to the platform canvas behind the draw context's canvas.
                drawable.draw(CanvasUtils.nativeCanvas(canvas));
                return Unit.INSTANCE;
            case 15:
                ActionTarget receiver = (ActionTarget) this.state;
                Function1 action = (Function1) obj;

                // Here the argument is the action, and the stored target is what it is applied to.
                action.invoke(receiver);
                return Unit.INSTANCE;
            case 16:
                LambdaDispatch visitor = (LambdaDispatch) this.state;
                KeyedNode traversableElement = (KeyedNode) obj;

                Boolean handled = null;
                // Only EmptyStateHolder elements are accepted: their state goes to the visitor and
                // TRUE is returned. Any other element leads to Checks.illegalState, with handled
                // still null.
                if (traversableElement instanceof EmptyStateHolder) {
                    visitor.invoke(((EmptyStateHolder) traversableElement).state);
                    handled = Boolean.TRUE;
                } else {
                    Checks.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return handled;
            case 17:
                BoundedOffset boundedState = (BoundedOffset) this.state;
                float offset = ((Float) obj).floatValue();
                FloatStateHolder current = boundedState.offset;
                // The offset is trimmed so the stored value stays between 0 and the limit, and the
                // amount actually applied is returned. Example: current 30, limit 50 and offset 25
                // give 55, so the offset is trimmed to 20 and the value becomes 50. An offset of
                // -40 gives -10, so it is trimmed to -30 and the value becomes 0.
                float value = current.getFloatValue() + offset;
                float maxValue = boundedState.limit.getFloatValue();
                if (value > maxValue) {
                    offset = maxValue - current.getFloatValue();
                } else if (value < 0.0f) {
                    offset = -current.getFloatValue();
                }

                current.setFloatValue(current.getFloatValue() + offset);
                return Float.valueOf(offset);
            default:
                throw new UnsupportedOperationException("TripleSerializer descriptor: the library's own lambda");
        }
    }

    /**
     * The state must have the type the chosen case casts it to; otherwise invoke throws a
     * ClassCastException when that case runs.
     */
    public LambdaDispatch(int caseId, Object state) {
        this.caseId = caseId;
        this.state = state;
    }
}

/*
 * Connects a View to the platform InputMethodManager for text editing. Start, stop, show-keyboard
 * and hide-keyboard requests do not act directly: sendInputCommand queues them and schedules one
 * processing pass through a Choreographer-based dispatcher. updateState keeps textFieldValue and
 * every live session in step with the editor's value. It then tells the input method about
 * selection changes, or restarts it when the text differs. Layout data goes to the EditProcessor
 * under its lock and is cleared again on each state update.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class TextInputConnection implements PlatformTextInput {
    /**
     * Commands waiting for the next scheduled pass; the queue starts with room for 16.
     */
    public final RequestQueue pendingRequests;
    /**
     * Non-null while a processing pass is scheduled, which stops sendInputCommand from scheduling
     * a second one.
     */
    public Restart pendingRestart;
    public final ChoreographerDispatcher choreographerDispatcher;
    public final Lazy inputMethodManager$delegate;
    public final BiometricManagerWrapper inputMethodHolder;
    public boolean inputStarted;
    public final View view;
    public Function1 onEditCommand;
    public Function1 onImeActionHandler;
    public Listener textFieldValue;
    public ImeOptions imeOptions;
    public final EditProcessor editProcessor;
    public Rect cursorRect;
    /**
     * Weak references to input sessions; entries whose session has been collected return null and
     * are skipped.
     */
    public final ArrayList<WeakReference<SessionRef>> sessionRefs;

    public TextInputConnection(View view, PositionCalculator positionCalculator) {
        BiometricManagerWrapper holder = new BiometricManagerWrapper();
        holder.first = view;
        ValueFactory managerFactory = new ValueFactory(5, holder);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // The manager is created lazily on first use with LazyThreadSafetyMode.NONE, which does no
        // locking, so first access must come from a single thread.
        holder.second = Utils.lazy(mode, managerFactory);
        holder.third = new KeyboardController(view);
        ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(Choreographer.getInstance());
        this.view = view;
        inputMethodHolder = holder;
        choreographerDispatcher = dispatcher;
        onEditCommand = Callbacks.INITIAL_EDIT_COMMAND;
        onImeActionHandler = Callbacks.INITIAL_IME_ACTION;
        // Starts from an empty text with TextRange.ZERO as its selection until startInput supplies
        // a value.
        textFieldValue = new Listener(4, "", TextRange.ZERO);
        imeOptions = ImeOptions.Companion.getDefault();
        sessionRefs = new ArrayList<>();
        inputMethodManager$delegate = Utils.lazy(mode, new ValueFactory(14, this));
        editProcessor = new EditProcessor(positionCalculator, inputMethodHolder);
        this.pendingRequests = new RequestQueue(new TextInputCommand[16]);
    }

    @Override
    public final void startInput(Listener value, ImeOptions options, EditCommandHandler onEditCommand, ImeActionHandler onImeAction) {
        // The value and callbacks are stored before StartInput is queued, so they are in place
        // when the queued command is processed on the scheduled pass.
        inputStarted = true;
        this.textFieldValue = value;
        this.imeOptions = options;
        this.onEditCommand = onEditCommand;
        this.onImeActionHandler = onImeAction;
        sendInputCommand(TextInputCommand.StartInput);
    }

    @Override
    public final void updateTextLayoutResult(Listener value, OffsetMapping offsetMapping, EditorState layoutResult, TransformCallback transform, FloatRect innerBounds, FloatRect decorationBounds) {
        EditProcessor processor = this.editProcessor;
        synchronized (processor.lock) {
            processor.textFieldValue = value;
            processor.offsetMapping = offsetMapping;
            processor.textLayoutResult = layoutResult;
            processor.transform = transform;
            processor.innerBounds = innerBounds;
            processor.decorationBounds = decorationBounds;
            // All fields are stored every time, but update only runs when monitoring is on or a
            // request is waiting.
            if (processor.monitorEnabled || processor.hasPendingRequest) {
                processor.update();
            }
        }
    }

    @Override
    public final void requestInputStart() {
        sendInputCommand(TextInputCommand.StartInput);
    }

    @Override
    public final void updateState(Listener oldValue, Listener newValue) {
        // changed is 1 when either the selection or the composition differs from the stored value,
        // e.g. a caret moving from 2 to 3, and 0 when both match.
        boolean selectionUnchanged = TextRange.sameRange(this.textFieldValue.selection, newValue.selection);
        int index = 0;
        int changed = selectionUnchanged && Intrinsics.areEqual(this.textFieldValue.composition, newValue.composition) ? 0 : 1;
        this.textFieldValue = newValue;
        int size = this.sessionRefs.size();
        // Every live session gets the new value even if nothing else is sent to the input method.
        for (int k = 0; k < size; k++) {
            SessionRef ref = this.sessionRefs.get(k).get();
            if (ref != null) {
                ref.textFieldValue = newValue;
            }
        }
        EditProcessor processor = this.editProcessor;
        // Layout data recorded by updateTextLayoutResult describes the old value, so it is dropped
        // and the transform is reset to Transforms.DEFAULT.
        synchronized (processor.lock) {
            processor.textFieldValue = null;
            processor.offsetMapping = null;
            processor.textLayoutResult = null;
            processor.transform = Transforms.DEFAULT;
            processor.innerBounds = null;
            processor.decorationBounds = null;
        }
        boolean sameValue = Intrinsics.areEqual(oldValue, newValue);
        // -1 marks a missing composition range
        int noComposition = -1;
        // Equal old and new values still need an updateSelection call when the stored selection or
        // composition differed; otherwise nothing is sent.
        if (sameValue) {
            if (changed != 0) {
                BiometricManagerWrapper holder = this.inputMethodHolder;
                int start = TextRange.min(newValue.selection);
                int end = TextRange.max(newValue.selection);
                TextRange composition = this.textFieldValue.composition;
                // A missing composition is reported as -1 for both ends.
                int compositionStart = composition != null ? TextRange.min(composition.packedValue) : -1;
                int compositionEnd = composition != null ? TextRange.max(composition.packedValue) : noComposition;
                ((InputMethodManager) ((Lazy) holder.second).getValue()).updateSelection((View) holder.first, start, end, compositionStart, compositionEnd);
                return;
            }
        } else {
            // The text changed, or only the composition changed: the input method has to restart.
            if (oldValue != null && (!Intrinsics.areEqual(oldValue.annotatedString.text, newValue.annotatedString.text) || TextRange.sameRange(oldValue.selection, newValue.selection) && !Intrinsics.areEqual(oldValue.composition, newValue.composition))) {
                BiometricManagerWrapper holder = this.inputMethodHolder;
                ((InputMethodManager) ((Lazy) holder.second).getValue()).restartInput((View) holder.first);
                return;
            }
            // A null oldValue, or a change to the selection alone, reaches this loop: e.g. text
            // "ab" with the caret moving from 1 to 2 and no composition updates the selection here
            // instead of restarting input.
            int size1 = this.sessionRefs.size();
            for (; index < size1; index++) {
                SessionRef ref = this.sessionRefs.get(index).get();
                if (ref != null) {
                    Listener current = this.textFieldValue;
                    BiometricManagerWrapper holder = this.inputMethodHolder;
                    // Inactive sessions get no extracted text or selection update here, though
                    // they already received the value in the first loop.
                    if (ref.active) {
                        ref.textFieldValue = current;
                        if (ref.monitorExtractedText) {
                            int token = ref.extractedTextToken;
                            ExtractedText text = TextConversions.toExtractedText(current);
                            ((InputMethodManager) ((Lazy) holder.second).getValue()).updateExtractedText((View) holder.first, token, text);
                        }
                        TextRange composition = current.composition;
                        long selection = current.selection;
                        int compositionStart = composition != null ? TextRange.min(composition.packedValue) : -1;
                        int compositionEnd = composition != null ? TextRange.max(composition.packedValue) : -1;
                        int start = TextRange.min(selection);
                        int end = TextRange.max(selection);
                        ((InputMethodManager) ((Lazy) holder.second).getValue()).updateSelection((View) holder.first, start, end, compositionStart, compositionEnd);
                    }
                }
            }
        }
    }

    @Override
    public final void showSoftwareKeyboard() {
        sendInputCommand(TextInputCommand.ShowKeyboard);
    }

    @Override
    public final void hideSoftwareKeyboard() {
        sendInputCommand(TextInputCommand.HideKeyboard);
    }

    @Override
    public final void stopInput() {
        inputStarted = false;
        // Swaps in the stopped callbacks and drops the cursor rectangle before queuing StopInput.
        onEditCommand = Callbacks.STOPPED_EDIT_COMMAND;
        onImeActionHandler = Callbacks.STOPPED_IME_ACTION;
        cursorRect = null;
        sendInputCommand(TextInputCommand.StopInput);
    }

    @Override
    public final void notifyFocusedRect(FloatRect rect) {
        // Edges are rounded to whole pixels, e.g. left 10.4 becomes 10 and right 20.5 becomes 21.
        this.cursorRect = new Rect(MathKt.roundToInt(rect.left), MathKt.roundToInt(rect.top), MathKt.roundToInt(rect.right), MathKt.roundToInt(rect.bottom));
        // The view is asked to bring the rectangle on screen only while no session is registered;
        // it receives a copy, so cursorRect keeps its computed value.
        if (sessionRefs.isEmpty()) {
            Rect focused = this.cursorRect;
            if (focused != null) {
                Rect copy = new Rect(focused);
                view.requestRectangleOnScreen(copy);
            }
        }
    }

    // Queues the command and schedules a single pass on the next frame to process the queue.
    public final void sendInputCommand(TextInputCommand command) {
        pendingRequests.add(command);
        // Commands sent before the scheduled pass runs only join the queue.
        if (pendingRestart == null) {
            Restart runnable = new Restart(14, this);
            choreographerDispatcher.execute(runnable);
            pendingRestart = runnable;
        }
    }
}

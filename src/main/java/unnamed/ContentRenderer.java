/*
 * Holds every argument of one text-field render call, plus its two changed masks, and replays that
 * call when invoked with a composer. invoke takes the composer, refreshes both masks through
 * CursorUtils.updateChangedFlags and passes all the stored values to ContentFunctions.render in
 * the order they were received. The result is always Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
   public final KeyboardActions keyboardActions;
   public final boolean enabled;
   public final ContentSlot decorationBox;
   /**
    * changed and changed1 are the two bit masks given to the stored call; they are kept as given
    * and only adjusted inside invoke, so each replay starts from the same masks.
    */
   public final int changed1;
   public final int changed;
   public final Function1 onValueChange;
   public final ShapeSpec textStyle;
   public final VisualTransformation visualTransformation;
   public final Brush cursorBrush;
   public final MutableInteractionSource interactionSource;
   public final Listener value;
   public final Function1 onTextLayout;
   public final Modifier modifier;
   public final int maxLines;
   public final boolean softWrap;
   public final int minLines;
   public final ImeOptions imeOptions;

   /**
    * Stores each argument by reference with no checks, so a null in any reference field is kept
    * and only reaches render when invoke runs.
    */
   public ContentRenderer(
      Listener value,
      Function1 onValueChange,
      Modifier modifier,
      ShapeSpec textStyle,
      VisualTransformation visualTransformation,
      Function1 onTextLayout,
      MutableInteractionSource interactionSource,
      Brush cursorBrush,
      boolean softWrap,
      int maxLines,
      int minLines,
      ImeOptions imeOptions,
      KeyboardActions keyboardActions,
      boolean enabled,
      ContentSlot decorationBox,
      int changed,
      int changed1
   ) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.textStyle = textStyle;
      this.visualTransformation = visualTransformation;
      this.onTextLayout = onTextLayout;
      this.interactionSource = interactionSource;
      this.cursorBrush = cursorBrush;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.imeOptions = imeOptions;
      this.keyboardActions = keyboardActions;
      this.enabled = enabled;
      this.decorationBox = decorationBox;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedArgument) {
      // The first argument must be a UiComposer, otherwise the cast throws; it is passed to render
      // as that call's composer.
      UiComposer composer = (UiComposer)composerObject;
      ((Integer)changedArgument).getClass();
      // Bit 0 is set on the first mask before the update; for example, a stored changed of 6 goes
      // into updateChangedFlags as 7.
      int updatedChanged = CursorUtils.updateChangedFlags(this.changed | 1);
      // The second changed mask is recomputed as it is, with no bit added.
      int updatedChanged1 = CursorUtils.updateChangedFlags(this.changed1);
      ContentFunctions.render(
         this.value,
         this.onValueChange,
         this.modifier,
         this.textStyle,
         this.visualTransformation,
         this.onTextLayout,
         this.interactionSource,
         this.cursorBrush,
         this.softWrap,
         this.maxLines,
         this.minLines,
         this.imeOptions,
         this.keyboardActions,
         this.enabled,
         this.decorationBox,
         composer,
         updatedChanged,
         updatedChanged1
      );
      // Returns Unit so the object can stand in for a Kotlin function whose result is discarded.
      return Unit.INSTANCE;
   }
}

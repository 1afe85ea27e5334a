package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one render call, so the composer can rerun it with the same values
 * when it recomposes this scope.
 */
public final class ContentRenderer implements Function2 {
   public final InsetsSpec border;
   public final boolean visible;
   public final ContentSlot layoutParams;
   public final int defaultFlags;
   public final int changedFlags;
   public final Function1 onValueChange;
   public final ShapeSpec shape;
   public final TypographyStyle typography;
   public final TextStyleHolder textStyle;
   public final Flow elevation;
   public final Listener modifier;
   public final Function1 onClick;
   public final Modifier colors;
   public final int maxLines;
   public final boolean enabled;
   public final int minLines;
   public final PaddingSpec contentPadding;

   /**
    * The argument order here differs from the field order; the fields are passed to render in the
    * constructor's order.
    */
   public ContentRenderer(
      Listener modifier,
      Function1 onValueChange,
      Modifier colors,
      ShapeSpec shape,
      TypographyStyle typography,
      Function1 onClick,
      Flow elevation,
      TextStyleHolder textStyle,
      boolean enabled,
      int maxLines,
      int minLines,
      PaddingSpec contentPadding,
      InsetsSpec border,
      boolean visible,
      ContentSlot layoutParams,
      int changedFlags,
      int defaultFlags
   ) {
      this.modifier = modifier;
      this.onValueChange = onValueChange;
      this.colors = colors;
      this.shape = shape;
      this.typography = typography;
      this.onClick = onClick;
      this.elevation = elevation;
      this.textStyle = textStyle;
      this.enabled = enabled;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.contentPadding = contentPadding;
      this.border = border;
      this.visible = visible;
      this.layoutParams = layoutParams;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      UiComposer composer = (UiComposer)composerObject;
      ((Integer)changed).getClass();
      // Bit 0 is forced on before the flags are recomputed, so the rerun call always carries it.
      int updatedChangedFlags = CursorUtils.updateChangedFlags(this.changedFlags | 1);
      // The default flags are recomputed as they are, with no bit added.
      int updatedDefaultFlags = CursorUtils.updateChangedFlags(this.defaultFlags);
      ContentFunctions.render(
         this.modifier,
         this.onValueChange,
         this.colors,
         this.shape,
         this.typography,
         this.onClick,
         this.elevation,
         this.textStyle,
         this.enabled,
         this.maxLines,
         this.minLines,
         this.contentPadding,
         this.border,
         this.visible,
         this.layoutParams,
         composer,
         updatedChangedFlags,
         updatedDefaultFlags
      );
      return Unit.INSTANCE;
   }
}

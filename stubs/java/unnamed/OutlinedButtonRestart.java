// Stand-in for the restart lambda of material3's OutlinedButton as renamed in the build.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OutlinedButtonRestart implements Function2 {
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final ShapeSpec shape;
    private final ButtonColors colors;
    private final BorderSpec border;
    private final InnerPadding padding;
    private final ComposableBlock content;
    private final int changed;
    private final int defaults;

    public OutlinedButtonRestart(Function0 onClick, Modifier modifier, boolean enabled, ShapeSpec shape, ButtonColors colors, BorderSpec border,
            InnerPadding padding, ComposableBlock content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DeliveryScreens.outlinedButton(onClick, modifier, enabled, shape, colors, border, padding, content, (UiComposer) composer,
                CursorUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

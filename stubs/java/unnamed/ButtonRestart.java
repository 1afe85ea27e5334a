// Stand-in for the restart lambda of material3's Button as renamed in the build.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonRestart implements Function2 {
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final ShapeSpec shape;
    private final ButtonColors colors;
    private final ElevationSpec elevation;
    private final BorderSpec border;
    private final InnerPadding padding;
    private final Function3 content;
    private final int changed;
    private final int defaults;

    public ButtonRestart(Function0 onClick, Modifier modifier, boolean enabled, ShapeSpec shape, ButtonColors colors, ElevationSpec elevation,
            BorderSpec border, InnerPadding padding, Function3 content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DeliveryScreens.button(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, (UiComposer) composer,
                CursorUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

// Stand-in for the restart lambda of ThemedComponents.LabeledButton: calls it again with the same arguments.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ItemRestartLambda implements Function2<Object, Object, Object> {
    private final String text;
    private final boolean enabled;
    private final MenuColors colors;
    private final Modifier modifier;
    private final Function3 leadingIcon;
    private final Function0 onClick;
    private final int changed;

    public ItemRestartLambda(String text, boolean enabled, MenuColors colors, Modifier modifier, Function3 leadingIcon, Function0 onClick, int changed) {
        this.text = text;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ThemedComponents.LabeledButton(text, enabled, colors, modifier, leadingIcon, onClick, (UiComposer) composer, CursorUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

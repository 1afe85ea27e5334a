// Stand-in for the restart lambdas of ThemedComponents.ThemedSurface (kind 5), ThemedScaffold and DialogRenderer.renderContent
// (kind 2): each calls its composable again with the same arguments.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RestartLambda implements Function2<Object, Object, Object> {
    private final int kind;
    private final int changed;
    private final int defaults;
    private final Object first;
    private final Object second;
    private final Object third;

    public RestartLambda(MenuColors colors, Modifier modifier, ContentSlot content, int changed, int kind) {
        this(kind, changed, 0, colors, modifier, content);
    }

    /** ThemedScaffold's: [defaults] is its defaults mask. */
    public RestartLambda(Modifier modifier, MenuColors colors, Function1 builder, int changed, int defaults) {
        this(-1, changed, defaults, modifier, colors, builder);
    }

    public RestartLambda(int changed, int kind, DialogRenderer renderer, DialogBinding binding) {
        this(kind, changed, 0, renderer, binding, null);
    }

    private RestartLambda(int kind, int changed, int defaults, Object first, Object second, Object third) {
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer ui = (UiComposer) composer;
        int flags = CursorUtils.updateChangedFlags(changed | 1);
        if (kind == 2) {
            ((DialogRenderer) first).renderContent((DialogBinding) second, ui, flags);
        } else if (kind == 5) {
            ThemedComponents.ThemedSurface((MenuColors) first, (Modifier) second, (ContentSlot) third, ui, flags);
        } else {
            ThemedComponents.ThemedScaffold((Modifier) first, (MenuColors) second, (Function1) third, ui, flags, defaults);
        }
        return Unit.INSTANCE;
    }
}

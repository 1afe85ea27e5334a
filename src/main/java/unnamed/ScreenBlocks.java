package unnamed;

import ca.ralvebex.driver.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The home screen's fixed button labels (its composable singletons): 12 show the map, 13 take all in charge. */
public final class ScreenBlocks implements Function3 {
    private final int kind;

    public ScreenBlocks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        String label = StateUtils.stringResource(kind == 12 ? R.string.show_map : R.string.confirm_all, ui);
        TextWidget.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}

/*
 * Re-render callback that passes the stored state, slot and change flags to one of two render
 * functions: case 0 uses ContentComposables.render, and any other case uses
 * ContextRunner.renderAlternate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateChangedLambda implements Function2 {
    public final int caseId;
    public final TextSelectionState composer;
    public final ContentSlot scope;
    public final int changed;

    public UpdateChangedLambda(TextSelectionState textSelectionState, ContentSlot contentSlot, int changed, int caseId) {

        this.caseId = caseId;
        this.composer = textSelectionState;
        this.scope = contentSlot;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        final int changed = this.changed;
        final ContentSlot scope = this.scope;
        final TextSelectionState composer = this.composer;
        // The first argument must be a UiComposer; the second is only null-checked and its value
        // is not used.
        UiComposer uiComposer = (UiComposer) p0;
        ((Integer) p1).getClass();

        switch (this.caseId) {
            case 0:
                // Bit 0 is set before the flags go through updateChangedFlags; for example, 4
                // becomes 5.
                ContentComposables.render(composer, scope, uiComposer, CursorUtils.updateChangedFlags(changed | 1));
                return unit;

            default:
                ContextRunner.renderAlternate(composer, scope, uiComposer, CursorUtils.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind, fixed at construction, selects how target is placed. Every case except 4 places it at (0,
 * 0). Unknown kinds take the default branch.
 */
public final class DispatchAction implements Function1 {
    public final int kind;
    public final LayoutState target;

    public DispatchAction(LayoutState layoutState, int i) {
        this.kind = i;
        this.target = layoutState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LayoutHelper layoutHelper = (LayoutHelper) obj;
        switch (this.kind) {
            case 0:
                LayoutState layoutState = this.target;
                LayoutHelper.placeRelative(layoutHelper, layoutState, 0, 0);
                return unit;
            case 1:
                LayoutState layoutState2 = this.target;
                LayoutHelper.place(layoutHelper, layoutState2, 0, 0);
                return unit;
            case 2:
                LayoutState layoutState3 = this.target;
                LayoutHelper.placeRelative(layoutHelper, layoutState3, 0, 0);
                return unit;
            case 3:
                LayoutState layoutState4 = this.target;
                LayoutHelper.placeRelative(layoutHelper, layoutState4, 0, 0);
                return unit;
            case 4:
                LayoutState layoutState5 = this.target;
                // Outside left-to-right layouts the x position is mirrored against the parent width.
                if (layoutHelper.layoutDirection() != Direction.Ltr && layoutHelper.parentWidth() != 0) {
                    // x goes in the high 32 bits and y stays 0. For example, parent width 400 and
                    // target width 100 give x = 300, packed as 300L << 32.
                    long j = (long)(layoutHelper.parentWidth() - layoutState5.width) << 32;
                    // prepare runs before placeAt on both paths.
                    LayoutHelper.prepare(layoutHelper, layoutState5);
                    layoutState5.placeAt(PackedOffset.add(j, layoutState5.offset), 0.0F, null);
                    return unit;
                } else {
                    LayoutHelper.prepare(layoutHelper, layoutState5);
                    // With left-to-right layout or a zero parent width, only the target's own
                    // offset is used.
                    layoutState5.placeAt(PackedOffset.add(0L, layoutState5.offset), 0.0F, null);
                    return unit;
                }
            case 5:
                LayoutState layoutState6 = this.target;
                LayoutHelper.place(layoutHelper, layoutState6, 0, 0);
                return unit;
            case 6:
                LayoutState layoutState7 = this.target;
                LayoutHelper.placeRelative(layoutHelper, layoutState7, 0, 0);
                return unit;
            case 7:
                LayoutState layoutState8 = this.target;
                LayoutHelper.place(layoutHelper, layoutState8, 0, 0);
                return unit;
            case 8:
                LayoutState layoutState9 = this.target;
                LayoutHelper.placeRelative(layoutHelper, layoutState9, 0, 0);
                return unit;
            case 9:
                LayoutState layoutState10 = this.target;
                LayoutHelper.place(layoutHelper, layoutState10, 0, 0);
                return unit;
            default:
                LayoutState layoutState11 = this.target;
                LayoutHelper.placeRelative(layoutHelper, layoutState11, 0, 0);
                return unit;
        }
    }
}

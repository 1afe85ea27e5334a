/*
 * Places one LayoutState at the origin when called with a LayoutHelper. The kind chosen at
 * construction picks how it is placed: kinds 0, 2, 3, 6 and 8, and any other value not listed, use
 * placeRelative; kinds 1, 5, 7 and 9 use place; kind 4 mirrors the x position by hand. Every
 * branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function1 {
    public final int kind;
    public final LayoutState target;

    public DispatchAction(LayoutState target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The argument must be a LayoutHelper, or the cast throws.
        LayoutHelper layoutHelper = (LayoutHelper) obj;
        switch (this.kind) {
            case 0:
                LayoutHelper.placeRelative(layoutHelper, this.target, 0, 0);
                return unit;
            case 1:
                LayoutHelper.place(layoutHelper, this.target, 0, 0);
                return unit;
            case 2:
                LayoutHelper.placeRelative(layoutHelper, this.target, 0, 0);
                return unit;
            case 3:
                LayoutHelper.placeRelative(layoutHelper, this.target, 0, 0);
                return unit;
            case 4:
                LayoutState target = this.target;
                // Outside left-to-right layouts the x position is mirrored against the parent width.
                if (layoutHelper.layoutDirection() != Direction.Ltr && layoutHelper.parentWidth() != 0) {
                    // The horizontal position is packed into the high 32 bits. For example, with a
                    // parent width of 400 and a target width of 100, x is 300, shifted left by 32
                    // with y left at 0, and then added to the target's own offset.
                    long mirroredX = (long)(layoutHelper.parentWidth() - target.width) << 32;
                    LayoutHelper.prepare(layoutHelper, target);
                    target.placeAt(PackedOffset.add(mirroredX, target.offset), 0.0F, null);
                    return unit;
                } else {
                    // In a left-to-right layout, or when the parent width is 0 so that mirroring
                    // has nothing to measure against, the target sits at its own offset.
                    LayoutHelper.prepare(layoutHelper, target);
                    target.placeAt(PackedOffset.add(0L, target.offset), 0.0F, null);
                    return unit;
                }
            case 5:
                LayoutHelper.place(layoutHelper, this.target, 0, 0);
                return unit;
            case 6:
                LayoutHelper.placeRelative(layoutHelper, this.target, 0, 0);
                return unit;
            case 7:
                LayoutHelper.place(layoutHelper, this.target, 0, 0);
                return unit;
            case 8:
                LayoutHelper.placeRelative(layoutHelper, this.target, 0, 0);
                return unit;
            case 9:
                LayoutHelper.place(layoutHelper, this.target, 0, 0);
                return unit;
            default:
                LayoutHelper.placeRelative(layoutHelper, this.target, 0, 0);
                return unit;
        }
    }
}

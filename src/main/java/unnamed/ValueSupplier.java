/*
 * Supplier over a position node, chosen by kind: 0 refreshes the node and returns Unit, 1 packs
 * its current size into a PackedPoint, and any other kind packs the root position of its
 * coordinates' origin.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final PositionNode source;
    public ValueSupplier(PositionNode source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                source.refresh();
                return Unit.INSTANCE;
            case 1: {
                long containerSize = source.size;
                return new PackedPoint(containerSize);
            }
            default: {
                PositionSource provider = (PositionSource) source.coordinates.getValue();
                // Without coordinates, a fixed packed constant is returned instead of a computed
                // position.
                long origin = provider != null ? provider.toRoot(0L) : 9205357640488583168L;
                return new PackedPoint(origin);
            }
        }
    }
}

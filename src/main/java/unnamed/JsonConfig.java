package unnamed;

import ca.ralvebex.driver.data.model.DeliveryWithDetails;
import ca.ralvebex.driver.data.model.DeliveryWithDetailsKt;

import kotlin.jvm.functions.Function1;

/**
 * Merged synthetic lambdas: 15 is the tour order's deferred key, 16 its sequence-number key.
 */
public final class JsonConfig implements Function1<Object, Object> {
    private final int kind;

    public JsonConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 15:
                return DeliveryWithDetailsKt.deferredKey$lambda$1((DeliveryWithDetails) item);
            case 16:
                return DeliveryWithDetailsKt.sequenceNumberKey$lambda$0((DeliveryWithDetails) item);
            default:
                throw new IllegalStateException("JsonConfig kind " + this.kind);
        }
    }
}

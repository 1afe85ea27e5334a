/*
 * Suspension state for DeliveryStatusService.recordProof: the fields keep the delivery, timestamp,
 * address and client name across a suspension, and invokeSuspend resumes by calling recordProof
 * again with this object as its continuation.
 */
package unnamed;

import ca.ralvebex.driver.data.model.DeliveryEntity;

import java.time.Instant;

public final class DeliverySuspendAction extends ContinuationImpl {

    public int stateBits;

    public Object result;

    public DeliveryEntity delivery;

    public Instant timestamp;

    public String address;

    public String clientName;

    public final DeliveryStatusService owner;

    public DeliverySuspendAction(DeliveryStatusService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        result = payload;
        // Only the top bit is forced on; the low bits of stateBits are left as they were.
        stateBits = stateBits | Integer.MIN_VALUE;
        return owner.recordProof(null, null, null, null, this);
    }
}

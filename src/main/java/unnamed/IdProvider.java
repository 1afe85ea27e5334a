package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Merged lambdas of AppComponents: 0 and 2 give the signed-in driver's id (for the status service
 * and for the sync engine's notifications); 1 is the network listener, which retries the outbox.
 */
public final class IdProvider implements Function0<String> {
    private final AppComponents owner;
    private final int variant;

    public IdProvider(AppComponents owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public String invoke() {
        switch (this.variant) {
            case 1:
                ((SyncEngine) this.owner.pendingUploads).requestSync(SyncTrigger.Retry.INSTANCE);
                return null;
            default:
                return ((AuthManager) this.owner.apiClient).getState().getValue().userId;
        }
    }
}

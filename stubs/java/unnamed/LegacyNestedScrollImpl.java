// Stand-in for androidx.core's ScrollFeedbackProviderCompat base implementation before API 35 (no scroll feedback); the int is R8's
// merged-class kind.
package unnamed;

public final class LegacyNestedScrollImpl implements NestedScrollImpl {
    public final int kind;

    public LegacyNestedScrollImpl(int kind) {
        this.kind = kind;
    }
}

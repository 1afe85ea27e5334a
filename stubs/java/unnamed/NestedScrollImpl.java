// Stand-in for androidx.core's ScrollFeedbackProviderCompat implementation (scroll haptics).
package unnamed;

public interface NestedScrollImpl {
}

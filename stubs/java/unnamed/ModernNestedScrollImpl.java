// Stand-in for androidx.core's ScrollFeedbackProviderCompat.ScrollFeedbackProviderApi35Impl: the platform provider for the view.
package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

public final class ModernNestedScrollImpl implements NestedScrollImpl {
    public final ScrollFeedbackProvider provider;

    public ModernNestedScrollImpl(View view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }
}

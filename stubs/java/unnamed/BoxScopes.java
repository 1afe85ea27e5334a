// Stand-in for foundation-layout's BoxScope.align as renamed in the build.
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

public final class BoxScopes {
    private BoxScopes() {
    }

    public static Modifier align(Modifier modifier, BoxAlign alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment.real);
    }
}

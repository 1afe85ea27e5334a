// Stand-in for foundation-layout's BoxScope.align as renamed in the build.
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;

public final class BoxScopes {
    private BoxScopes() {
    }

    public static UiModifier align(UiModifier modifier, BoxAlign alignment) {
        return new UiModifier(BoxScopeInstance.INSTANCE.align(modifier.real, alignment.real));
    }
}

// Stand-in for foundation-layout's ColumnScopeInstance: hands it on.
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class ColumnContentScope {
    public static final Object INSTANCE = ColumnScopeInstance.INSTANCE;

    private ColumnContentScope() {
    }
}

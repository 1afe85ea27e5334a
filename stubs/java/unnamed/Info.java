// Stand-in for compose-foundation's AndroidEdgeEffectOverscrollFactory: context, density and the two configuration values.
package unnamed;

import android.content.Context;
import androidx.compose.ui.unit.Density;

public final class Info {
    private final Context context;
    private final Density density;
    private final Object first;
    private final Object second;

    public Info(Context context, Density density, Object first, Object second) {
        this.context = context;
        this.density = density;
        this.first = first;
        this.second = second;
    }
}

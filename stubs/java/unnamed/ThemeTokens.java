// Stand-in for material3's LocalColorScheme and ColorScheme.fromToken as renamed in the build.
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class ThemeTokens {
    public static final CompositionLocalKey localColors = new CompositionLocalKey(ColorSchemeKt.getLocalColorScheme(),
            scheme -> ThemeColors.of((ColorScheme) scheme));

    private ThemeTokens() {
    }

    public static long fromRole(ThemeColors colors, ColorRole role) {
        return ColorSchemeKt.fromToken(colors.real, role.real());
    }

    public static long roleColor(ColorRole role, UiComposer composer) {
        return fromRole((ThemeColors) composer.consume(localColors), role);
    }
}

// Stand-in for material3's ColorScheme as renamed in the build: the real scheme, with the outlined and text
// button colors the build caches on it.
package unnamed;

import androidx.compose.material3.ColorScheme;

import java.util.WeakHashMap;

public final class ThemeColors {
    private static final WeakHashMap<ColorScheme, ThemeColors> bySchemes = new WeakHashMap<>();
    public final ColorScheme real;
    public ButtonColors outlinedButtonColors;
    public ButtonColors textButtonColors;

    private ThemeColors(ColorScheme real) {
        this.real = real;
    }

    static synchronized ThemeColors of(ColorScheme scheme) {
        return bySchemes.computeIfAbsent(scheme, ThemeColors::new);
    }
}

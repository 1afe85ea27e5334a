// Stand-in for material3's ColorSchemeKeyTokens as renamed in the build: each role names the real token.
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public enum ColorRole {
    Primary, Secondary, SecondaryContainer, OnSecondaryContainer, OnSurface, OnSurfaceVariant, Outline, InverseSurface,
    InverseOnSurface;

    public ColorSchemeKeyTokens real() {
        return ColorSchemeKeyTokens.valueOf(name());
    }
}

package unnamed;

import androidx.compose.ui.unit.Density;

public interface FractionMeasurer {
    /**
     * Gives a fraction for the packed value under the given screen density.
     */
    float measureFraction(long packed, Density density);
}

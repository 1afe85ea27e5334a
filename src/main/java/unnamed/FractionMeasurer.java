package unnamed;

public interface FractionMeasurer {
    /**
     * Gives a fraction for the packed value under the given screen density.
     */
    float measureFraction(long packed, ScreenDensity density);
}

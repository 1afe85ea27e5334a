package unnamed;

public interface FractionMeasurer {
    /**
     * Gives a fraction for the packed value j under the given screen density.
     */
    float measureFraction(long j, ScreenDensity density);
}

/*
 * Semaphore tuning values read from kotlinx.coroutines system properties, with defaults of 100
 * spin cycles and a segment size of 16, plus named marker symbols.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = SystemProps.intProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final MarkerSymbol PERMIT = new MarkerSymbol("PERMIT", 1);
    public static final MarkerSymbol TAKEN = new MarkerSymbol("TAKEN", 1);
    public static final MarkerSymbol BROKEN = new MarkerSymbol("BROKEN", 1);
    public static final MarkerSymbol CANCELLED = new MarkerSymbol("CANCELLED", 1);
    public static final int SEGMENT_SIZE = SystemProps.intProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}

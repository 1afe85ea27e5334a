// Stand-in for the Material3 ModalBottomSheet sheet state, read as config.extent.value() (the sheet offset).
package unnamed;

public class BatchedCollector {
    public Config config;

    /** The unnamed type of the config field. */
    public static class Config {
        public Extent extent;
    }

    /** The unnamed type of the extent field. */
    public interface Extent {
        float value();
    }
}

// Stand-in for a Compose pointer sample: its uptime in milliseconds.
package unnamed;

public interface PointerSample {
    long getUptime();
}

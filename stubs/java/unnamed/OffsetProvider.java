// Stand-in for Compose foundation's OffsetProvider: gives a packed Offset.
package unnamed;

public interface OffsetProvider {
    long position();
}

// Stand-in for Compose's CompositionLocalsKt: holds LocalDensity.
package unnamed;

public final class PlatformLocals {
    public static final PlatformLocals density = new PlatformLocals();

    private PlatformLocals() {
    }
}

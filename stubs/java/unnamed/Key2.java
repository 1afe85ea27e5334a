// Stand-in for Compose's CompositionLocalsKt: holds LocalDensity.
package unnamed;

public final class Key2 {
    public static final Key2 density = new Key2();

    private Key2() {
    }
}

// Stand-in for a Compose constants holder: the fallback value a computed local's default returns (DefaultValueFactory kind 2).
package unnamed;

public final class UiConstants {
    public static final Object fallbackValue = new Object();

    private UiConstants() {
    }
}

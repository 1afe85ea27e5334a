// Stand-in for Compose's AndroidCompositionLocals_androidKt: holds LocalContext.
package unnamed;

public final class ContextKeys {
    public static final Key3 localContext = new Key3();

    private ContextKeys() {
    }
}

// Stand-in for Compose's AndroidCompositionLocals_androidKt: holds LocalContext.
package unnamed;

public final class ContextKeys {
    public static final ContextLocal localContext = new ContextLocal();

    private ContextKeys() {
    }
}

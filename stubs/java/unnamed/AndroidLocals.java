// Stand-in for Compose's AndroidCompositionLocals_androidKt: holds LocalContext.
package unnamed;

public final class AndroidLocals {
    public static final ProvidableLocal LOCAL_CONTEXT = new ProvidableLocal();

    private AndroidLocals() {
    }
}

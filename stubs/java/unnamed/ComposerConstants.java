// Stand-in for Compose's Composer.Companion.Empty as renamed in the build: what UiComposer.rememberedValue gives
// for an empty slot.
package unnamed;

public final class ComposerConstants {
    public static final Sentinel empty = new Sentinel(0);

    private ComposerConstants() {
    }
}

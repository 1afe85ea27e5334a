// Stand-in for the type of Compose's Composer.Empty slot marker as renamed in the build (UiComposer reads the
// real marker as ComposerConstants.empty); the (int) form is the font loader token the build makes beside it.
package unnamed;

public final class Sentinel {
    public Sentinel(int kind) {
    }
}

// Stand-in for Compose foundation's SelectionAdjustment: the default (None) adjustment.
package unnamed;

public final class SelectionModes {
    public static final Object defaultMode = new Object();

    private SelectionModes() {
    }
}

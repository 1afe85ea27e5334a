// Stand-in for the composition local of the context menu's colours, read for its class-init side effect (no default colours).
package unnamed;

public final class ThemeLocals {
    public static final LocalProvider local = new LocalProvider(() -> null);

    private ThemeLocals() {
    }
}

// Stand-in for Compose's ImeOptions: the default options.
package unnamed;

public final class ImeOptions {
    public static final ImeOptions DEFAULT = new ImeOptions();
}

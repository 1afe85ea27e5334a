/*
 * Holds a LocalProvider whose default factory, kind 18, returns null.
 */
package unnamed;

public abstract class ProviderHolder {
    public static final LocalProvider defaultProvider;

    static {
        defaultProvider = new LocalProvider(new DefaultValueFactory(18));
    }
}

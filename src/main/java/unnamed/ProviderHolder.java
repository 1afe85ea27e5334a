package unnamed;

public abstract class ProviderHolder {
    public static final LocalProvider defaultProvider;

    static {
        // Kind 18 yields null, so the local defaults to null.
        DefaultValueFactory factory = new DefaultValueFactory(18);
        defaultProvider = new LocalProvider(factory);
    }
}

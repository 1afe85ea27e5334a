// Stand-in for the holder of a Compose local whose default is DefaultValueFactory kind 0 (null), as lifecycle-runtime-compose declares its locals.
package unnamed;

public final class LifecycleLocals {
    public static final LocalProvider localOwner = new LocalProvider(new DefaultValueFactory(0));

    private LifecycleLocals() {
    }
}

// Stand-in for the shared pool read by TintableBackgroundView's merged no-argument constructor (origin not identified).
package unnamed;

public final class Defaults {
    public static final ObjectPool pool = new ObjectPool();

    private Defaults() {
    }
}

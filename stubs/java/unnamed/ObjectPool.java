// Stand-in for a pool type of the unrelated class R8 merged into TintableBackgroundView's no-argument constructor (origin not identified).
package unnamed;

public final class ObjectPool {
}

// Stand-in for a Compose DisposableEffectResult that undoes one registration (kind 0: a watcher, kind 1: a session entry).
package unnamed;

public final class Disposer {
    public final Object owner;
    public final int kind;
    public final Object item;

    public Disposer(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }
}

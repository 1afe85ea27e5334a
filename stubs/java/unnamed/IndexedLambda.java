// Stand-in for a merged Compose draw lambda; kind 5 draws just the content (kept, not drawn).
package unnamed;

public final class IndexedLambda {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }
}

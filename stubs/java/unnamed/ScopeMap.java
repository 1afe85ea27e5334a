// Stand-in for Compose runtime's SnapshotStateObserver.ObservedScopeMap as its read observer records into it: the current scope, its
// reads and token, the reads by scope, and recordRead.
package unnamed;

public abstract class ScopeMap {
    public ReadSet currentScopeReads;
    public Object currentScope;
    public int currentToken;
    public final ScopeReads scopeToReads = new ScopeReads();

    public abstract void recordRead(Object value, int token, Object scope, ReadSet reads);

    public static final class ScopeReads extends java.util.HashMap<Object, ReadSet> {
        public void set(Object scope, ReadSet reads) {
            put(scope, reads);
        }
    }
}

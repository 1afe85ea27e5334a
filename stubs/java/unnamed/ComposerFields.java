// Stand-in for the two Composer members the build reads as fields (inserting, compoundKeyHash):
// UiComposer keeps them current after each group or node call it hands on.
package unnamed;

public abstract class ComposerFields {
    public boolean inserting;
    public long compoundKeyHash;

    protected final void refresh(boolean inserting, int compoundKeyHash) {
        this.inserting = inserting;
        // Kept unsigned, so a negative hash reads as a large positive value; the library's
        // compoundKeyHash is a signed Int.
        this.compoundKeyHash = compoundKeyHash & 0xFFFFFFFFL;
    }
}

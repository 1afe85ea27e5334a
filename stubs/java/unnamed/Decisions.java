// Stand-in for the library's non-TV choice (compose-foundation's default BringIntoViewSpec).
package unnamed;

public final class Decisions {
    public static final Decisions NOT_TV = new Decisions();

    private Decisions() {
    }
}

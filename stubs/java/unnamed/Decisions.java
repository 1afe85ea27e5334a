// Stand-in for the library's TV and non-TV choices (compose-foundation's pivot and default BringIntoViewSpec).
package unnamed;

public final class Decisions {
    public static final Decisions NOT_TV = new Decisions();
    public static final Decisions TV = new Decisions();

    private Decisions() {
    }
}

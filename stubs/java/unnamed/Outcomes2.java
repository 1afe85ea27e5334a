// Stand-in for the library's TV choice (compose-foundation's pivot BringIntoViewSpec).
package unnamed;

public final class Outcomes2 {
    public static final Outcomes2 TV = new Outcomes2();

    private Outcomes2() {
    }
}

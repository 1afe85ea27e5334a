// Stand-in for a renamed int-valued semantics setter on a Sink (the decompiler's name says okio; the call does not fit okio).
package unnamed;

public final class OkioExtensionsJvm {
    private OkioExtensionsJvm() {
    }

    /** The property it sets is not known from the caller, so nothing is recorded. */
    public static void readAll(Sink sink, int value) {
    }
}

// Stand-in for kotlin.jvm.internal.Reflection's factory, read for its class-init side effect before a lambda is rendered.
package unnamed;

public final class LambdaRenderer {
    public static final LambdaRenderer instance = new LambdaRenderer();

    private LambdaRenderer() {
    }
}

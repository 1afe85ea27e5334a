// Stand-in for kotlin.jvm.internal.Reflection.renderLambdaToString: hands on to it.
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class LambdaStrings {
    private LambdaStrings() {
    }

    public static String render(FunctionWithArity lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}

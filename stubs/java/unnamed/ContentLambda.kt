// Stand-in for the composable content lambdas of the context menu popup (kind 2: the items its builder adds) and of a dialog (kind 1);
// their bodies are the library's and are not reproduced.
package unnamed

class ContentLambda private constructor(private val kind: Int, private val first: Any?, private val second: Any?) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    constructor(builder: Function1<*, *>, kind: Int, colors: MenuColors) : this(kind, builder, colors)

    constructor(kind: Int, binding: DialogBinding) : this(kind, binding, null)

    override fun invoke(composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException("ContentLambda: library internal")

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException("ContentLambda: library internal")
}

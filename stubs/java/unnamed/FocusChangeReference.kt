// Stand-in for the function reference FocusableNode::onFocusStateChange (kotlin FunctionReferenceImpl arguments, plus the merged-class kind).
package unnamed

class FocusChangeReference(
    private val arity: Int,
    private val receiver: Any?,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
    private val kind: Int,
)

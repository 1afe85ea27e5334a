// Stand-in for the block a ScatterSet.forEach visits each element with.
package unnamed

fun interface ElementVisitor {
    fun visit(element: Any?)
}

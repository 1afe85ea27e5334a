// Stand-in for the theme-aware ripple's updateConfiguration lambda (reads the ripple configuration local and swaps the delegated
// ripple node); its body is the library's and is not reproduced.
package unnamed

class LayerUpdate(private val node: RefreshingLayer, private val kind: Int) : () -> Unit {
    /**
     * Always throws here.
     */
    override fun invoke(): Unit = throw UnsupportedOperationException("LayerUpdate: library internal")
}

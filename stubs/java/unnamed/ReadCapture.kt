// Stand-in for FocusableNode's observeReads lambda (pin the LocalPinnableContainer into the ref); its body is the library's and is not reproduced.
package unnamed

import kotlin.jvm.internal.Ref

class ReadCapture(private val ref: Ref.ObjectRef<*>, private val kind: Int, private val node: Any?) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("ReadCapture: library internal")
}

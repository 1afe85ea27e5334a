// Stand-in for the library lambda that binds a PlatformTextInputMethodRequest to its session (AndroidPlatformTextInputSession.startInputMethod); its body is not reproduced.
package unnamed

class EmitterBinding(private val emitter: Emitter, private val kind: Int, private val session: ViewCoroutineScope) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("EmitterBinding: library internal")
}

// Stand-in for Compose UI's AndroidComposeView.textInputSession(session): runs the session block until it is cancelled.
package unnamed

interface InputOwnerView : InputOwner {
    suspend fun startInputSession(block: Function2<Any?, Any?, Any?>): Nothing
}

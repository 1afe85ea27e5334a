/*
 * Starts a text input session for an attached InputModifierNode through its owner view. It does so
 * only when sessionKey resolves to null in the node's layout locals.
 */
package unnamed

@JvmField
public val sessionKey: LocalProvider = LocalProvider(KeyDefaults.initial)

suspend fun InputModifierNode.establishTextInputSession(block: Function2<Any?, Any?, Any?>) {
  if (node.attached) {
    val owner = NodeAccess.ownerOf(this)
    val locals = NodeAccess.layoutOf(this).locals as Resolver
    // A non-null value for sessionKey goes to Failures.unsupported instead of starting a session.
    if (LocalLookup.valueOf(locals, sessionKey) == null) {
      runSessionCoroutine(owner, block)
    } else {
      Failures.unsupported()
    }
  } else {
    Checks.illegalState("establishTextInputSession called from an unattached node")
  }
}

suspend fun runSessionCoroutine(owner: InputOwner, block: Function2<Any?, Any?, Any?>): Nothing {
  (owner as InputOwnerView).startInputSession(block)
}

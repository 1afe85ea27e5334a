// Stand-in for the owner of CoroutineTask mode 3 (origin not identified): the step it may still have pending.
package unnamed

interface StepOwner {
    val pending: Pending?

    interface Pending {
        val target: Any?
    }
}

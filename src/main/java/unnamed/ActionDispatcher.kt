package unnamed

import java.time.Instant

/** SHELL (branch core only): replaced by the real file from pending/. */
class ActionDispatcher(dao: PendingActionDao, cutoff: Instant) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = throw UnsupportedOperationException()
}

// Stand-in for the Runnable WorkManager hands to runInTransaction: runs the work body.
package unnamed

class TransactionTask(private val kind: Int, private val body: () -> Unit) : Runnable {
    override fun run() = body()
}

// Stand-in for kotlinx.coroutines' delay as renamed in the build: hands on to it.
package unnamed

object CoroutineSupport {
    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}

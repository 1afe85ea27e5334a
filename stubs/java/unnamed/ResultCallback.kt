// Stand-in for androidx.core's Consumer as a lambda hands it a value.
package unnamed

fun interface ResultCallback {
    fun accept(value: Any?)
}

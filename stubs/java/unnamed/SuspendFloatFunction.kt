// Stand-in for the suspend (Float) -> Float function a running-sum lambda adds up.
package unnamed

interface SuspendFloatFunction {
    suspend fun invoke(delta: Float): Any?
}

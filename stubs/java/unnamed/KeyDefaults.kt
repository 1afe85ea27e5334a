// Stand-in for the default factory of Compose UI's LocalChainedPlatformTextInputInterceptor: no interceptor (null).
package unnamed

object KeyDefaults {
    @JvmField
    val initial: () -> Any? = { null }
}

// Stand-in for the suspend block of a platform text-input session (PlatformTextInputSession.() -> Nothing), as a raw Function2.
package unnamed

typealias SessionBlock = Function2<Any?, Any?, Any?>

// Stand-in for kotlinx.coroutines.CoroutineScope as renamed in the build (a type alias).
package unnamed

typealias JobScope = kotlinx.coroutines.CoroutineScope

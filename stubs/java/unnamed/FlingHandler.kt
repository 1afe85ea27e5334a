// Stand-in for Compose foundation's DefaultFlingBehavior: its decay animation spec.
package unnamed

interface FlingHandler {
    val decaySpec: Any?
}

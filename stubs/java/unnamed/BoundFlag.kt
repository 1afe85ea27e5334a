// Stand-in for the flag runAnimation's frame callback sets when the value reached a bound.
package unnamed

class BoundFlag {
    @JvmField
    var reached: Boolean = false
}

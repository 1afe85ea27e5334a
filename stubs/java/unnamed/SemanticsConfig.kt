// Stand-in for Compose UI's SemanticsConfiguration: the semantics properties set on it, and the clearing and merging flags.
package unnamed

class SemanticsConfig : SemanticsReceiver {
    @JvmField
    val properties: MutableMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    var isClearing: Boolean = false

    @JvmField
    var isMerging: Boolean = false

    override fun put(key: Any?, value: Any?) {
        properties[key] = value
    }
}

// Stand-in for Compose's CompositionLocalMap read (map[key]): hands on to the map.
package unnamed

object LocalLookup {
    @JvmStatic
    fun valueOf(locals: Resolver, key: Any?): Any? = locals.get(key)
}

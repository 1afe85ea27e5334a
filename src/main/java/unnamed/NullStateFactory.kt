package unnamed

/** rememberSaveable's initial value: an empty state. */
class NullStateFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(null)
}

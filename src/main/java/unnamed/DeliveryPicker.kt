package unnamed

/** Opens a delivery's action sheet. */
class DeliveryPicker(private val target: MutableValue<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        target.value = item
    }
}

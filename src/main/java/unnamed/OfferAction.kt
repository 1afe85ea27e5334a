package unnamed

/** The route offer card's buttons: 0 accepts, 1 declines. */
class OfferAction(private val onRespond: Function1<Any?, Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onRespond.invoke(kind == 0)
    }
}

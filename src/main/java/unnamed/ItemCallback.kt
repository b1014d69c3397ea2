package unnamed

/** A row's click that hands its item to the screen's callback (kinds 6, 8 and 10 alike). */
class ItemCallback(val kind: Int, val onSelect: Function1<*, *>, val item: Any?) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as Function1<Any?, Any?>)(item)
    }
}

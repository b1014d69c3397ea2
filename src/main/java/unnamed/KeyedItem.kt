package unnamed

/** An item that a lazy list keys by its key (MapperLambda 18). */
interface KeyedItem {
    val key: Any?
}

package unnamed

/** A lazy list's key function: the item at the index, mapped through [keyOf] (kind 29: the list's items). */
class KeyedItemLambda(val kind: Int, val keyOf: Function1<*, *>, val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (keyOf as (Any?) -> Any).invoke(items[index])
}

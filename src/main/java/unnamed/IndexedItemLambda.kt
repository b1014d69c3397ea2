/*
 * Function whose behavior depends on kind. Kind 0 calls each element of items as a function with
 * the argument. Every other kind uses the argument as an index into items and returns the element
 * cast to Float (kinds 1 and 4) or String (kind 3), or returns null.
 */
package unnamed

final class IndexedItemLambda(
    @JvmField val kind : Int,
    @JvmField val items : List<Any?>) : (Any?) -> Any? {

    constructor(items : List<Any?>, kind : Int, function : Function1<*, *>) : this(kind, items)

    override fun invoke(p1 : Any?) : Any? {
        return when (kind) {
            0 -> {
                var listSize = items.size
                for (i in 0..<listSize) {
                    (items.get(i) as Function1<Any?, *>).invoke(p1)
                }
                Unit
            }
            1 -> items.get((p1 as Number).toInt()) as Float
            2 -> {
                items.get((p1 as Number).toInt())
                null
            }
            3 -> items.get((p1 as Number).toInt()) as String
            4 -> items.get((p1 as Number).toInt()) as Float
            else -> {
                items.get((p1 as Number).toInt())
                null
            }
        }
    }
}

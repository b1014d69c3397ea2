/*
 * Returns transform applied to the item at the given index; an index out of range throws.
 */
package unnamed

class IndexedMapper<T>(@JvmField val items: List<T>, @JvmField val kind: Int, @JvmField val transform: Function1<T, Any?>) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? = transform.invoke(items[i])
}

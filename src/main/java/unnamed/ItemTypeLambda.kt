package unnamed

/** A lazy list's content type at an index: type(items[index]). */
class ItemTypeLambda(private val type: Function1<Any?, Any?>, private val items: List<*>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = type(items[(index as Number).toInt()])
}

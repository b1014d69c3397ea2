package unnamed

// Every kind maps an index to the list element and passes it to the accessor.
class IndexedListMapper(
    val list: List<Any?>,
    val kind: Int,
    val accessor: (Any?) -> Any?
) : (Any?) -> Any? {
    /**
     * The index must be a Number and is truncated toward zero, so 2.9 reads element 2.
     */
    override fun invoke(index: Any?): Any? {
        return accessor(list[(index as Number).toInt()])
    }
}

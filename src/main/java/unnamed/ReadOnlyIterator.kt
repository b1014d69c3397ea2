/*
 * Iterates a ReadOnlyList, casting each element to TextSpanBase as next returns it.
 */
package unnamed

class ReadOnlyIterator(list: ReadOnlyList<*>) : Iterator<TextSpanBase> {
    val delegate = list.iterator()

    override fun hasNext() = delegate.hasNext()
    override fun next() = delegate.next() as TextSpanBase
}

/*
 * Walks the entries of an EntryMapBuilder by delegating hasNext, next and remove to an
 * EntryCursor, which receives eight EntryArrayIterator instances bound back to this iterator.
 */
package unnamed

public class MapEntryIterator(source: EntryMapBuilder) : kotlin.collections.MutableIterator<Map.Entry<*, *>>  {

    val cursor: EntryCursor = run {
        val nodeIterators = Array<NodeIterator>(8) { EntryArrayIterator(this@MapEntryIterator) }
        EntryCursor(source, nodeIterators)
    }

    override fun hasNext(): kotlin.Boolean {
        return cursor.hasNextEntry
    }

    override fun next(): Map.Entry<*, *> {
        return cursor.next() as Map.Entry<*, *>
    }

    override fun remove() {
        cursor.remove()
    }
}

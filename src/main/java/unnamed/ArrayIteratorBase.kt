/*
 * Walks a shared array from index up to size; reset repoints one iterator at new data in place.
 */
package unnamed

abstract class ArrayIteratorBase : Iterator<Any?> {
    var array: Array<Any?> = EmptyArrayHolder.EMPTY.array
    var index: Int = 0
    var size: Int = 0

    final override fun hasNext(): Boolean = index < size

    fun reset(array: Array<Any?>, size: Int, index: Int) {
        this.array = array
        this.size = size
        this.index = index
    }
}

/*
 * Presents the range offset until end of backingList as a mutable list, mapping view index i to
 * backingList[i + offset]. offset stays fixed while end moves with every insert and removal made
 * through the view, so size is always end - offset. Structural changes made to backingList
 * elsewhere do not update end. Searches scan only the range and report positions relative to
 * offset, and subList nests another view over this one.
 */
package unnamed

class SubListView(
    val offset: Int,
    var end: Int,
    val backingList: MutableList<Any?>
) : MutableList<Any?> {
    override val size: Int
        get() = end - offset

    override fun isEmpty(): Boolean = end == offset

    override fun contains(element: Any?): Boolean {
        for (i in offset until end) {
            if (backingList[i] == element) return true
        }
        return false
    }

    override fun containsAll(elements: Collection<Any?>): Boolean = elements.all { contains(it) }

    /**
     * For example, offset 2 and end 5 give size 3, and get(1) reads backingList[3] after
     * SubListBounds.checkElementIndex.
     */
    override fun get(index: Int): Any? {
        SubListBounds.checkElementIndex(index, this)
        return backingList[index + offset]
    }

    override fun indexOf(element: Any?): Int {
        for (i in offset until end) {
            if (backingList[i] == element) return i - offset
        }
        return -1
    }

    override fun iterator(): MutableIterator<Any?> = MutableListIteratorImpl(0, this)

    override fun lastIndexOf(element: Any?): Int {
        for (i in end - 1 downTo offset) {
            if (backingList[i] == element) return i - offset
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<Any?> = MutableListIteratorImpl(0, this)

    override fun listIterator(index: Int): MutableListIterator<Any?> = MutableListIteratorImpl(index, this)

    override fun add(element: Any?): Boolean {
        // Inserts at backingList position end, just past the view, so later backing elements shift
        // right and end grows by one.
        backingList.add(end, element)
        end++
        return true
    }

    override fun add(index: Int, element: Any?) {
        backingList.add(index + offset, element)
        end++
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        backingList.addAll(end, elements)
        end += elements.size
        // Returns true only when something was inserted, which matches whether end moved.
        return elements.isNotEmpty()
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        backingList.addAll(index + offset, elements)
        end += elements.size
        return elements.isNotEmpty()
    }

    override fun clear() {
        // Removes from the top down, so each removal shifts only elements the loop has already
        // passed and lower indices stay valid.
        for (i in end - 1 downTo offset) {
            backingList.removeAt(i)
        }
        end = offset
    }

    override fun remove(element: Any?): Boolean {
        for (i in offset until end) {
            if (backingList[i] == element) {
                // Only the first match in the range is removed.
                backingList.removeAt(i)
                end--
                return true
            }
        }
        return false
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        val originalEnd = end
        for (it in elements) {
            remove(it)
        }
        // Change is detected by comparing end before and after, not from the results of remove.
        return originalEnd != end
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val originalEnd = end
        // Walks downward for the same reason as clear. An element survives only if elements
        // contains it.
        for (i in end - 1 downTo offset) {
            if (elements.contains(backingList[i])) continue
            backingList.removeAt(i)
            end--
        }
        return originalEnd != end
    }

    override fun set(index: Int, element: Any?): Any? {
        SubListBounds.checkElementIndex(index, this)
        return backingList.set(index + offset, element)
    }

    override fun removeAt(index: Int): Any? {
        SubListBounds.checkElementIndex(index, this)
        val removeAt = backingList.removeAt(index + offset)
        end--
        return removeAt
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        SubListBounds.checkRangeBounds(fromIndex, toIndex, this)
        // The new view uses this view as its backing list, so its edits pass through this view and
        // keep this view's end in step.
        return SubListView(fromIndex, toIndex, this)
    }
}

/*
 * Keeps a newest-first linked list of Measurer entries and sums their text lengths in length.
 * append ignores a value equal to the head, replaces the head's value when the text matches, and
 * otherwise pushes a new head, trimming the oldest entry once length passes 100,000.
 */
package unnamed

class ChunkedTextBuffer {
    var head: ViewBindingMap? = null
    var tail: ViewBindingMap? = null
    var length = 0
    var lastTimestamp: Long? = null
    var dirty = false

    fun append(l: Measurer) {
        val factory = l.content
        dirty = false
        val arena = head

        if (l != (arena?.value as Measurer?)) {
            val text = factory.text
            val current = head
            val sameText = text == (if (current != null) (current.value as Measurer).content.text else null)
            val node = head
            if (sameText) {
                // Same text as the newest entry: only replace its value
                if (node != null) {
                    node.value = l
                    return
                }
            } else {
                // The new node points at the old head, so the list stays newest-first.
                head = ViewBindingMap(11, node, l)
                tail = null
                length = factory.text.length + length

                // Example: length 99,990 plus a 20-character text gives 100,010, so the walk below
                // unlinks the last node. At most one entry is removed per call, and a lone head is
                // never dropped.
                if (length > 100_000) {
                    var depthNode = head
                    // Over the size limit: drop the oldest entry
                    if ((depthNode?.next as ViewBindingMap?) != null) {
                        while ((depthNode?.next as ViewBindingMap?)?.next != null) {
                            depthNode = depthNode?.next as ViewBindingMap?
                        }
                        if (depthNode == null) {
                            return
                        }
                        length -= ((depthNode.next as ViewBindingMap).value as Measurer).content.text.length
                        depthNode.next = null
                        return
                    }
                }
            }
        }
    }
}

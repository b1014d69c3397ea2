/*
 * Serves two lookups over the node's item provider, selected by mode. Mode 0 maps a key to the
 * first index whose key is equal, using a linear scan, and returns -1 when no key matches. Any
 * other mode treats the value as an index and launches a scroll to it.
 */
package unnamed

import kotlinx.coroutines.launch

class ListIndexLambda2(
    private val node: ScrollSemanticsNode,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val key = value
                val itemProvider = node.itemProviderLambda() as ItemProvider
                val count = itemProvider.itemCount()

                for (index in 0 until count) {
                    if (key == itemProvider.keyAt(index)) {
                        return index
                    }
                }

                return -1
            }
            else -> {
                val index = (value as Number).toInt()
                val itemProvider = node.itemProviderLambda() as ItemProvider
                // Indices outside 0 until itemCount are passed to throwIllegalArgument with the
                // message parts and the count. For example, index 5 with 5 items is rejected. true
                // is returned only after the scroll coroutine has been launched.
                if (index < 0 || index >= itemProvider.itemCount()) {
                    Guarded.throwIllegalArgument(
                        StringConcat.wrap(index, "Can't scroll to index ", ", it is out of bounds [0, "),
                        itemProvider.itemCount(),
                        41,
                    )
                } else {
                    node.coroutineScope().launch(block = ScrollToIndexTask(node, index, 0))
                    return true
                }

                return null
            }
        }
    }
}

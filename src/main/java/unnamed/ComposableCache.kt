/*
 * Caches one composable lambda per item key and builds a new entry whenever the index or content
 * type stored for that key no longer matches. getComposable keeps the entries map current and
 * creates each entry's FlowLambda only when it is first needed, then stores it on the entry so
 * later calls reuse it. getContent answers from a cached entry first and otherwise asks the item
 * provider returned by contentProvider.
 */
package unnamed

import java.util.LinkedHashMap

class ComposableCache(
    val registry: ComposeRegistry,
    val contentProvider: FlowSource2,
) {

    val entries = LinkedHashMap<Any?, ClearableRef>()

    fun getComposable(index: Int, key: Any?, contentType: Any?): Function2<*, *, *> {

        val cur = entries[key]

        if (cur == null || cur.index != index || cur.contentType != contentType) {
            val entry = ClearableRef(this, index, key, contentType)
            entries[key] = entry
            return entry.lambda ?: run {
                val content = ContentLambda(14, this, entry)
                val composeLambda = FlowLambda(true, 1403994769, content)
                entry.lambda = composeLambda
                composeLambda
            }
        } else {
            val composeLambda = cur.lambda

            if (composeLambda == null) {
                val content = ContentLambda(14, cur.owner, cur)
                val composeLambda2 = FlowLambda(true, 1403994769, content)
                cur.lambda = composeLambda2
                return composeLambda2
            }
            return composeLambda
        }
    }

    fun getContent(k: Any?): Any? {

        if (k != null) {
            val entry = entries[k]
            if (entry != null) {
                return entry.contentType
            }

            val itemProvider = contentProvider.invoke() as ItemProvider
            val index = itemProvider.getIndex(k)

            // getIndex returns -1 when the provider has no item for the key, so the result is
            // null, the same as for a null key.
            if (index != -1) {
                return itemProvider.getContentType(index)
            }
        }
        return null
    }
}

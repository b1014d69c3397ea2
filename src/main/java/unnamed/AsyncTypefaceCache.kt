// ListIndexLambda kind 17, moved here unchanged: a font-family typeface cache's put-or-remove under its lock (Compose ui-text AsyncTypefaceCache). A copy of library code; the library runs its own and
// no app code builds ListIndexLambda with this kind. Left out of the build (the README's list, LIB).
package unnamed

import android.view.View

class ListIndexLambda(val kind: Int, val source: Any, val data: Any?) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        17 -> run {
            val state = p0 as TypefaceState
            val handle = source as CacheHandle
            val lock = handle.lock as CacheLock
            val key = data as TypefaceKey
            // The check and the cache write happen under one lock, so a resolved state is never
            // removed after a concurrent put.
            synchronized(lock) {
                val resolved = state.resolved
                val cache = handle.cache as ResultCache
                if (resolved) { cache.put(key, state) } else { cache.remove(key) }
            }
            Unit
        }
        else -> Unit
    }
}

// SwitchFunction kind 2, moved here unchanged: a disk LRU cache's journal-error callback (Coil's and
// OkHttp's DiskLruCache keep hasJournalErrors private). The library runs its own; no app code builds
// SwitchFunction with this kind. Left out of the build (the README's list, LIB).
package unnamed

import java.io.IOException

class SwitchFunction(val kind: Int, val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val target = target
        when (kind) {
            2 -> {
                val journalCache = target as JournalCache
                val e = p1 as IOException
                // Any IOException only sets the flag; the exception itself is not kept.
                journalCache.hasJournalErrors = true
                return Unit
            }
        }
        return Unit
    }
}
